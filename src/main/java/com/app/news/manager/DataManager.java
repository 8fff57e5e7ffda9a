/*
 * Keeps one shared instance that holds the logged-in user and the category lists, each persisted
 * as a serialized object in its own FileUtil file. The constructor loads every file. When a
 * selector file gives null, the built-in table is turned into KeyValue items and saved, so the
 * next start loads it from the file. Each save method sets the in-memory field and writes the
 * file, and each load method overwrites the field with what the file gives.
 */
package com.app.news.manager;

import android.content.Context;

import com.app.log.FileUtil;
import com.app.model.KeyValue;
import com.app.model.UserInfo;

import java.util.ArrayList;

public class DataManager {

    /**
     * Static and 0 until assigned. Nothing in this class sets them.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;

    Context context;
    UserInfo user;

    ArrayList<KeyValue> newsSelectors;
    ArrayList<KeyValue> vodSelectors;

    ArrayList<KeyValue> newsMore;

    public static DataManager instance;

    /**
     * Created on the first call with that call's context, which the instance keeps. Later calls
     * return the same instance and ignore their argument.
     */
    public static DataManager getInstance(Context context) {
        if (instance == null) {
            instance = new DataManager(context);
        }
        return instance;
    }

    public UserInfo getUser() {
        return user;
    }

    /**
     * The file is written before the field is updated, so loadUser on a later start returns this
     * user.
     */
    public void saveUser(Context context, UserInfo user) {
        FileUtil.writeObjectToFile(context, "user.d", user);
        this.setUser(user);
    }

    public void saveVodSelectors(Context context, ArrayList<KeyValue> vodSelectors) {
        this.vodSelectors = vodSelectors;
        FileUtil.writeObjectToFile(context, "vodnewsSelector.d", vodSelectors);
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    /**
     * Each row is {key, label}. initNewsSelectors turns the rows into KeyValue items in this
     * order.
     */
    String[][] newsTypes = {
            {"2", "时政"},
            {"3", "评论"},
            {"4", "金融"},
            {"5", "社会"},
            {"6", "法制"},
            {"8", "证券"},
            {"9", "理财"},
            {"10", "消费"},
            {"11", "投资"},
            {"12", "生活"},
            {"14", "家居"},
            {"15", "健康"},
            {"16", "民生"},
            {"17", "医疗"},
            {"19", "文化"},
            {"20", "书画"},
            {"21", "娱乐"},
            {"22", "艺术"},
            {"23", "体育"},
            {"24", "公示"},
            {"26", "科技"},
            {"27", "教育"},
            {"28", "房产"},
            {"29", "汽车"},
            {"30", "旅游"}, };

    String[][] localNewsTypes = {

            {"1", "湖北新闻"},
            {"2", "经视直播"},
            {"3", "新闻360"},
            {"4", "问新闻"},
            {"5", "湖北之声"}, };

    /**
     * Fills vodSelectors from localNewsTypes in table order and saves the list to
     * vodnewsSelector.d.
     */
    void initLocalNewsSelectors(Context context) {
        vodSelectors = new ArrayList<KeyValue>();
        for (int i = 0; i < localNewsTypes.length; i++) {
            KeyValue kv = new KeyValue();
            kv.setKey(localNewsTypes[i][0]);
            kv.setValue(localNewsTypes[i][1]);
            vodSelectors.add(kv);
        }
        saveVodSelectors(context, vodSelectors);
    }

    public void saveNewsMore(Context context, ArrayList<KeyValue> newsMore) {
        this.newsMore = newsMore;
        FileUtil.writeObjectToFile(context, "newsMore.d", newsMore);
    }

    void initNewsSelectors(Context context) {
        newsSelectors = new ArrayList<KeyValue>();
        for (int i = 0; i < newsTypes.length; i++) {
            KeyValue kv = new KeyValue();
            kv.setKey(newsTypes[i][0]);
            kv.setValue(newsTypes[i][1]);
            newsSelectors.add(kv);
        }
        saveNewsSelectors(context, newsSelectors);
    }

    public void saveNewsSelectors(Context context,
                                  ArrayList<KeyValue> newsSelectors) {
        this.newsSelectors = newsSelectors;
        FileUtil.writeObjectToFile(context, "newsSelector.d",
                newsSelectors);
    }

    /**
     * newsMore is read only when saved selectors were found. On a first start, when the defaults
     * are built instead, newsMore stays null. When its file is read but gives null, it becomes an
     * empty list.
     */
    void loadAll(Context context) {
        loadNewsSelectors(context);
        if (newsSelectors == null) {
            initNewsSelectors(context);
        } else {
            loadNewsMore(context);
            if (newsMore == null) {
                newsMore = new ArrayList<KeyValue>();
            }
        }

        loadVodSelectors(context);
        if (vodSelectors == null) {
            initLocalNewsSelectors(context);
        }

        loadUser(context);
    }

    /**
     * Loading happens inside the constructor, so getInstance returns an instance whose lists are
     * already read or seeded.
     */
    public DataManager(Context context) {
        this.context = context;
        loadAll(context);

    }

    /**
     * Replaces user with whatever FileUtil returns for the file, null included.
     */
    public UserInfo loadUser(Context context) {
        user = (UserInfo) FileUtil.readObjectFromFile(context,
                "user.d");
        return user;
    }

    public ArrayList<KeyValue> loadVodSelectors(Context context) {
        this.vodSelectors = (ArrayList<KeyValue>) FileUtil.readObjectFromFile(
                context, "vodnewsSelector.d");
        return vodSelectors;
    }

    public ArrayList<KeyValue> loadNewsSelectors(Context context) {
        this.newsSelectors = (ArrayList<KeyValue>) FileUtil.readObjectFromFile(context, "newsSelector.d");
        return newsSelectors;
    }

    public ArrayList<KeyValue> loadNewsMore(Context context) {
        this.newsMore = (ArrayList<KeyValue>) FileUtil.readObjectFromFile(
                context, "newsMore.d");
        return newsMore;
    }

    /**
     * A fixed list of service page addresses. This class never reads it.
     */
    public static String[] serviceUrls = new String[]{
            "http://jiaojing.qq.com/position?ga=gh_a68f124f7fbf",
            "http://xxjf.premier-tech.cn/traffic/home",
            "http://lynk.premier-tech.cn:8080/alipay_gov/hbsjg/passIndex?from=groupmessage&isappinstalled=1",
            "http://weixin.whga.gov.cn/?ac=index&do=jglists&id=3",
            "http://whjg.premier-tech.cn/alipay/bizquery/bizIndex?character=publicCityServer",
            "http://m.46644.com/flight/?tpltype=weixin",
            "http://m.46644.com/train/?tpltype=weixin",
            "https://h5.m.taobao.com/trip/car/search/index.html?cityCode=420100&ttid=12zfb0000221&_projVer=0.4.23",
            "http://mobile.weather.com.cn/", "http://m.46644.com/oil/?tpltype=weixin",
            "http://m.soujibing.com/?src=46644", "http://wy.guahao.com/",
            "http://dwz.cn/2JRM1T",
            "http://whgjj.premier-tech.cn:8080/alipay_gov//whgjj/home",
            "http://m.46644.com/loan/person.php",
            "http://m.46644.com/loan/",
            "http://m.46644.com/aqi/",
            "http://m.46644.com/weight/",
            "http://m.46644.com/shouji/?tpltype=weixin",
            "http://m.46644.com/zipcode/?tpltype=weixin",
            "http://m.46644.com/exchange/?tpltype=weixin",
            "http://m.46644.com/zidian/",
            "http://cli.im/mob/vcard",
            "http://m.46644.com/caipiao/?tpltype=weixin"};
}
