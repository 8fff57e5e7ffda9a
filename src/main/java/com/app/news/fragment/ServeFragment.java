/*
 * Builds a grid of service cells plus a weather panel, and opens a web page or a native screen for
 * each cell. createContentView inflates the layout, then onRetry binds the weather views and
 * onLoadStart sets the title, requests the weather and gives every cell a listener holding its
 * index within its row. A tap calls that row's open method with the index. The method reads the
 * title resource and URL at the same index from the row's arrays and starts WebActivity with them
 * as the title and url extras, except for the positions that lead to native activities. The
 * weather response arrives in onRequestSuccess and showWeather draws it.
 */
package com.app.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.log.ImageLoader;
import com.app.model.ContactInfo;
import com.app.net.NetConst;
import com.app.net.NetResult;
import com.app.net.controller.BaseController;
import com.app.jrhb.news.R;
import com.app.news.activity.DiscloseListActivity;
import com.app.news.activity.PeopleLivelihoodActivity;
import com.app.news.activity.WebActivity;
import com.app.ui.fragment.NavBaseFragment;

public class ServeFragment extends NavBaseFragment {
    TextView titleView2;
    /**
     * Weather views, bound in onRetry and filled by showWeather; they must be bound before the
     * weather response arrives.
     */
    TextView temperatureView, cityView, windView;
    ImageView weatherIconView;
    /**
     * Created in onLoadStart; this class uses it only for the weather request.
     */
    BaseController controller;
    /**
     * The list index of each id is passed to its click handler. It must line up with the matching
     * title and URL arrays: second row with lifeTitleIds and lifeUrls, third with govTitleIds and
     * govUrls, fifth with travelTitleIds and travelUrls, sixth with airQualityTitleIds and
     * airQualityUrls, seventh with insuranceTitleIds and insuranceUrls, eighth with
     * utilityTitleIds and utilityUrls.
     */
    int[] firstRowIds = {R.id.function1, R.id.function2};
    /**
     * Example: the fourth id, function6, gets index 3 and opens lifeTitleIds[3] with lifeUrls[3].
     */
    int[] secondRowIds = {R.id.function3, R.id.function4, R.id.function5, R.id.function6,
            R.id.function7, R.id.function8, R.id.function9};
    /**
     * Fourteen cells with indices 0 to 13. function10 gets index 0, which opens a native screen,
     * and function23 gets index 13, the last gov title and URL.
     */
    int[] thirdRowIds = {R.id.function10, R.id.function11, R.id.function12, R.id.function13,
            R.id.function14, R.id.function15, R.id.function16, R.id.function17,
            R.id.function18, R.id.function19, R.id.function20, R.id.function21, R.id.function22, R.id.function23};
    /**
     * A single cell with index 0, which opens lawUrls[0] under a fixed title.
     */
    int[] fourthRowIds = {R.id.function24};
    /**
     * Eleven cells, function25 to function35, with indices 0 to 10 into the travel titles and
     * URLs.
     */
    int[] fifthRowIds = {R.id.function25, R.id.function26, R.id.function27,
            R.id.function28, R.id.function29, R.id.function30, R.id.function31, R.id.function32,
            R.id.function33, R.id.function34, R.id.function35};
    /**
     * Two cells with indices 0 and 1 into the air quality titles and URLs.
     */
    int[] sixthRowIds = {R.id.function36, R.id.function37};
    /**
     * Two cells with indices 0 and 1 into the insurance titles and URLs.
     */
    int[] seventhRowIds = {R.id.function38, R.id.function39};
    /**
     * Four cells with indices 0 to 3 into the utility titles and URLs.
     */
    int[] eighthRowIds = {R.id.function40, R.id.function41, R.id.function42, R.id.function43};
    //武汉生活
    int[] lifeTitleIds = {
            R.string.tab_name_wuhan_1,
            R.string.tab_name_wuhan_2,
            R.string.tab_name_wuhan_3,
            R.string.tab_name_wuhan_4,
            R.string.tab_name_wuhan_5,
            R.string.tab_name_wuhan_6,
            R.string.tab_name_wuhan_7
    };
    /**
     * openGovWeb reads indices 1 to 13 of this array, together with govUrls at the same index;
     * index 0 leads to a native screen instead.
     */
    int[] govTitleIds = {
            R.string.tab_name_gov_0,
            R.string.tab_name_gov_1,
            R.string.tab_name_gov_2,
            R.string.tab_name_gov_3,
            R.string.tab_name_gov_4,
            R.string.tab_name_gov_5,
            R.string.tab_name_gov_6,
            R.string.tab_name_gov_7,
            R.string.tab_name_gov_8,
            R.string.tab_name_gov_9,
            R.string.tab_name_gov_10,
            R.string.tab_name_gov_11,
            R.string.tab_name_gov_12,
            R.string.tab_name_gov_13
    };
    //武汉出行(打车+公交)
    int[] travelTitleIds = {
            R.string.tab_name_travel_0,
            R.string.tab_name_travel_1,
            R.string.tab_name_travel_2,
            R.string.tab_name_travel_3,
            R.string.tab_name_travel_4,
            R.string.tab_name_travel_5,
            R.string.tab_name_travel_6,
            R.string.tab_name_travel_7,
            R.string.tab_name_travel_8,
            R.string.tab_name_travel_9,
            R.string.tab_name_travel_10
    };
    /**
     * Paired by index with airQualityUrls; both hold two entries.
     */
    int[] airQualityTitleIds = {
            R.string.tab_name_air_0,
            R.string.tab_name_air_1
    };
    /**
     * Paired by index with insuranceUrls; both hold two entries.
     */
    int[] insuranceTitleIds = {
            R.string.tab_name_insure_0,
            R.string.tab_name_insure_1
    };
    /**
     * Paired by index with utilityUrls; both hold four entries.
     */
    int[] utilityTitleIds = {
            R.string.tab_name_util_0,
            R.string.tab_name_util_1,
            R.string.tab_name_util_2,
            R.string.tab_name_util_3
    };

    /**
     * Only entry 0 is read, by the first cell of the first row, under the live title.
     */
    String[] liveUrls = {
            "http://m.tv-station.example/live"
    };
    /**
     * Same order as lifeTitleIds: entry i opens under title i, for i from 0 to 6.
     */
    String[] lifeUrls = {
            //武汉生活
            "http://i.meituan.com/guide?ndr&city=wuhan&backurl=http%3A%2F%2Fi.meituan.com%2F%3Fcity%3Dwuhan",
            "https://h5.m.taobao.com/trip/hotel/search/index.html?_projVer=0.6.31",
            "http://wap.guoguo-app.com/?togoList=1",
            "http://fuwu.wap.sogou.com/f/kandianying?fr=sugg#!yuanlist",
            "http://fuwu.wap.sogou.com/f/menpiao?fr=fuwuindex",
            "http://fuwu.wap.sogou.com/f/waimai?fr=fuwuindex",
            "http://3gimg.qq.com/lightmap/components/locationCluster/?type=1&keyword=%E7%BE%8E%E9%A3%9F%E7%95%85%E9%A5%AE&center=CurrentLocation&radius=1000&georetry=0&key=YOUR_MAP_KEY&referer=citylife"

    };
    /**
     * Same order as govTitleIds; openGovWeb reads it only for indices 1 to 13.
     */
    String[] govUrls = {
            //政务在线(民生)
            "",
            "http://whgjj.premier-tech.cn:8080/alipay_gov//whgjj/home",
            "http://59.175.192.205:8080/weixin/zbgg/index.jhtml",
            "http://www.wx.hbjc.gov.cn/2015wssl.htm?cityid=420100",
            "http://weixin.whga.gov.cn/?ac=index&do=demand&op=list",
            "http://zsxx.e21.cn/m/h/dataSearch.html",
            "http://www.zomi.com.cn/",
            "http://www.hubei.gov.cn/qzqd/m/",
            "http://www.hbcrj.gov.cn/",
            "http://swcx.hb-n-tax.gov.cn/hbgs4/",
            "http://zxxs.e21.cn/",
            "http://www.cy12301.com/csr/city/service?code=YOUR_SERVICE_CODE&state=12301",
            "http://12315.egs.gov.cn/m12315/complain/addComplainMobile.shtml",
            "http://m.12377.cn/s/report_add.html"
    };
    /**
     * Only index 0 is read, from the single cell of the fourth row, and openLawWeb pairs it with
     * one fixed title.
     */
    String[] lawUrls = {
            "https://ai.lingwww.com:81/mps/mps/app/home/index.html"
    };
    /**
     * Same order as travelTitleIds; entry i opens under travel title i, for i from 0 to 10.
     */
    String[] travelUrls = {
            //武汉出行
            "http://map.baidu.com/mobile/webapp/third/transit/force=superman&city=%E6%81%A9%E6%96%BD&code=75",
            "https://rentcar.baidu.com/zuche/index/",
            "http://h5.edaijia.cn/app/index.html",
            "http://m.46644.com/train/?tpltype=weixin",
            "http://jiaojing.qq.com/position?ga=gh_a68f124f7fbf",
            "http://xxjf.premier-tech.cn/traffic/home",
            "http://lynk.premier-tech.cn:8080/alipay_gov/hbsjg/passIndex?from=groupmessage&isappinstalled=1",
            "http://weixin.whga.gov.cn/?ac=index&do=jglists&id=3",
            "http://whjg.premier-tech.cn/alipay/bizquery/bizIndex?character=publicCityServer",
            "http://m.46644.com/flight/?tpltype=weixin",
            "http://app.tengchu.com/balance/index?openid=YOUR_OPENID"
    };
    /**
     * Entries 0 and 1 open under airQualityTitleIds at the same index.
     */
    String[] airQualityUrls = {
            //空气质量
            "http://m.46644.com/aqi/index.php?city=179",
            "http://weixin.12369.gov.cn/weixinmanager/"
    };

    /**
     * Entries 0 and 1 open under insuranceTitleIds at the same index.
     */
    String[] insuranceUrls = {
            //保险服务
            "http://u.pingan.com/upingan/insure/insureOfferCustomer.html",
            "http://whjg.premier-tech.cn/alipay/bizquery/bizIndex?character=publicCityServer"
    };

    /**
     * Entries 0 to 3 open under utilityTitleIds at the same index.
     */
    String[] utilityUrls = {
            //生活工具
            "http://dianhua.118114.cn:8088/yp114/index.do?channelno=211&type=0&cityName=%E6%AD%A6%E6%B1%89",
            "http://m.cjzww.com/",
            "http://m.46644.com/zidian/",
            "http://cli.im/mob/vcard"
    };

    /**
     * Copies the response fields into the weather views exactly as the code maps them: name to the
     * city view, company and website joined by a space to the wind view, and phone and avatar as
     * the two ends of the temperature range.
     */
    private void showWeather(final ContactInfo contactInfo) {
        cityView.setText(contactInfo.getName());
        // The address field holds an icon path that is appended to the server base.
        ImageLoader.displayImage(NetConst.SERVER_URL + contactInfo.getAddress(), weatherIconView);
        windView.setText(contactInfo.getCompany() + " " + contactInfo.getWebsite());
        // Example: a phone value of 12 and an avatar value of 20 give 12℃~20℃.
        temperatureView.setText(contactInfo.getPhone() + "℃" + "~" + contactInfo.getAvatar() + "℃");
    }

    /**
     * Requests the weather, then gives every cell in all eight rows its listener. Every id must
     * exist in the inflated layout, or findViewById returns null and setting the listener throws.
     */
    @Override
    public void onLoadStart() {
        super.onLoadStart();
        setTitleText(R.string.serve_title);
        controller = new BaseController(this);
        controller.getWeather();
        // The loop index becomes the listener's position: function1 gets 0, which opens a web
        // page, and function2 gets 1, which opens the disclosure list.
        for (int i = 0; i < firstRowIds.length; i++) {
            navBarView.findViewById(firstRowIds[i]).setOnClickListener(
                    new LiveOrDiscloseClickListener(this, i));
        }

        // Each later loop works the same way, and the row's array length sets how many listeners
        // are made.
        for (int i = 0; i < secondRowIds.length; i++) {
            navBarView.findViewById(secondRowIds[i]).setOnClickListener(
                    new LifeWebClickListener(this, i));
        }

        for (int i = 0; i < thirdRowIds.length; i++) {
            navBarView.findViewById(thirdRowIds[i]).setOnClickListener(
                    new GovWebClickListener(this, i));
        }
        for (int i = 0; i < fourthRowIds.length; i++) {
            navBarView.findViewById(fourthRowIds[i]).setOnClickListener(
                    new LawWebClickListener(this, i));
        }
        for (int i = 0; i < fifthRowIds.length; i++) {
            navBarView.findViewById(fifthRowIds[i]).setOnClickListener(
                    new TravelWebClickListener(this, i));
        }
        for (int i = 0; i < sixthRowIds.length; i++) {
            navBarView.findViewById(sixthRowIds[i]).setOnClickListener(
                    new AirQualityWebClickListener(this, i));
        }
        for (int i = 0; i < seventhRowIds.length; i++) {
            navBarView.findViewById(seventhRowIds[i]).setOnClickListener(
                    new InsuranceWebClickListener(this, i));
        }
        for (int i = 0; i < eighthRowIds.length; i++) {
            navBarView.findViewById(eighthRowIds[i]).setOnClickListener(
                    new UtilityWebClickListener(this, i));
        }

    }

    @Override
    public void onLoadEnd() {
        super.onLoadEnd();

    }

    /**
     * Binds the weather views that showWeather fills; createContentView calls this before
     * onLoadStart sends the weather request.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        titleView2 = (TextView) navBarView.findViewById(R.id.title2);
        temperatureView = (TextView) navBarView.findViewById(R.id.temperature);
        weatherIconView = (ImageView) navBarView.findViewById(R.id.weathericon);
        cityView = (TextView) navBarView.findViewById(R.id.city);
        windView = (TextView) navBarView.findViewById(R.id.wind);

    }

    /**
     * Position 0 opens liveUrls[0] under the live title and position 1 opens the native disclosure
     * list; any other position does nothing.
     */
    void openLiveOrDisclose(int position) {
        if (position == 0) {
            Intent intent = new Intent(getActivity(),
                    WebActivity.class);
            intent.putExtra("title", getString(R.string.tab_name_live));
            intent.putExtra("url", liveUrls[position]);
            startActivity(intent);
        } else if (position == 1) {
            Intent intent = new Intent(getActivity(),
                    DiscloseListActivity.class);
            startActivity(intent);
        }
    }

    /**
     * The order matters: onRetry binds the views, onLoadStart requests the weather and wires the
     * cells, and onLoadEnd runs last.
     */
    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
        // With a null parent, the inflated root is not attached to anything, and the layout
        // parameters declared on it are not applied.
        navBarView = getLayoutInflater(savedInstanceState).inflate(R.layout.fragment_serve, null);
        onRetry();
        onLoadStart();
        onLoadEnd();
        return navBarView;
    }

    /**
     * The index must be below 7, the length shared by lifeTitleIds and lifeUrls; the second row
     * supplies exactly 0 to 6.
     */
    void openLifeWeb(int position) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("title", getString(lifeTitleIds[position]));
        intent.putExtra("url", lifeUrls[position]);
        startActivity(intent);
    }

    /**
     * Position 0 goes to a native screen. Every other position uses govTitleIds and govUrls at the
     * same index.
     */
    void openGovWeb(int position) {
        if (position == 0) {
            Intent intent = new Intent(getActivity(), PeopleLivelihoodActivity.class);
            startActivity(intent);
        } else {
            // Example: index 13, the last cell of the third row, opens the last gov title with the
            // last gov URL.
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("title", getString(govTitleIds[position]));
            intent.putExtra("url", govUrls[position]);
            startActivity(intent);
        }

    }

    /**
     * The title is the same for any position; only the URL is taken by index.
     */
    void openLawWeb(int position) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("title", getString(R.string.tab_name_lawaid_0));
        intent.putExtra("url", lawUrls[position]);
        startActivity(intent);
    }

    /**
     * The index comes from the fifth row and must be below 11, the length of both travel arrays.
     */
    void openTravelWeb(int position) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("title", getString(travelTitleIds[position]));
        intent.putExtra("url", travelUrls[position]);
        startActivity(intent);
    }

    /**
     * The index comes from the sixth row, 0 or 1.
     */
    void openAirQualityWeb(int position) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("title", getString(airQualityTitleIds[position]));
        intent.putExtra("url", airQualityUrls[position]);
        startActivity(intent);
    }

    /**
     * The index comes from the seventh row, 0 or 1.
     */
    void openInsuranceWeb(int position) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("title", getString(insuranceTitleIds[position]));
        intent.putExtra("url", insuranceUrls[position]);
        startActivity(intent);
    }

    /**
     * The index comes from the eighth row, 0 to 3.
     */
    void openUtilityWeb(int position) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("title", getString(utilityTitleIds[position]));
        intent.putExtra("url", utilityUrls[position]);
        startActivity(intent);
    }

    @Override
    public void onRequestError(int requestCode, NetResult result) {
        super.onRequestError(requestCode, result);

    }

    /**
     * Every successful result is cast to ContactInfo, and the only request this class starts is
     * the weather request.
     */
    @Override
    public void onRequestSuccess(int requestCode, NetResult result) {
        super.onRequestSuccess(requestCode, result);
        showWeather((ContactInfo) result.getResultObject());
    }

    /**
     * One instance is made per cell, each holding the fragment and a fixed index; every listener
     * class below follows the same pattern for its own row.
     */
    private static class LiveOrDiscloseClickListener implements View.OnClickListener {
        final ServeFragment fragment;
        private final int position;

        LiveOrDiscloseClickListener(final ServeFragment fragment, final int position) {
            this.fragment = fragment;
            this.position = position;
        }

        @Override
        public void onClick(final View v) {
            fragment.openLiveOrDisclose(this.position);
        }
    }

    /**
     * Second row: calls openLifeWeb with the cell's index.
     */
    private static class LifeWebClickListener implements View.OnClickListener {
        final ServeFragment fragment;
        private final int position;

        LifeWebClickListener(ServeFragment fragment, int position) {
            this.fragment = fragment;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            fragment.openLifeWeb(this.position);
        }
    }

    /**
     * Third row: calls openGovWeb, where index 0 goes to the native screen.
     */
    private static class GovWebClickListener implements View.OnClickListener {
        final ServeFragment fragment;
        private final int position;

        GovWebClickListener(ServeFragment fragment, int position) {
            this.fragment = fragment;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            fragment.openGovWeb(this.position);
        }
    }

    /**
     * Fourth row: calls openLawWeb with the single cell's index.
     */
    private static class LawWebClickListener implements View.OnClickListener {
        final ServeFragment fragment;
        private final int position;

        LawWebClickListener(ServeFragment fragment, int position) {
            this.fragment = fragment;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            fragment.openLawWeb(this.position);
        }
    }

    /**
     * Fifth row: calls openTravelWeb with the cell's index.
     */
    private static class TravelWebClickListener implements View.OnClickListener {
        final ServeFragment fragment;
        private final int position;

        TravelWebClickListener(ServeFragment fragment, int position) {
            this.fragment = fragment;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            fragment.openTravelWeb(this.position);
        }
    }

    /**
     * Sixth row: calls openAirQualityWeb with the cell's index.
     */
    private static class AirQualityWebClickListener implements View.OnClickListener {
        final ServeFragment fragment;
        private final int position;

        AirQualityWebClickListener(ServeFragment fragment, int position) {
            this.fragment = fragment;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            fragment.openAirQualityWeb(this.position);
        }
    }

    /**
     * Seventh row: calls openInsuranceWeb with the cell's index.
     */
    private static class InsuranceWebClickListener implements View.OnClickListener {
        final ServeFragment fragment;
        private final int position;

        InsuranceWebClickListener(ServeFragment fragment, int position) {
            this.fragment = fragment;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            fragment.openInsuranceWeb(this.position);
        }
    }

    /**
     * Eighth row: calls openUtilityWeb with the cell's index.
     */
    private static class UtilityWebClickListener implements View.OnClickListener {
        final ServeFragment fragment;
        private final int position;

        UtilityWebClickListener(ServeFragment fragment, int position) {
            this.fragment = fragment;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            fragment.openUtilityWeb(this.position);
        }
    }
}
