/*
 * Full-width popup that shares a news item and toggles its collected state. setNewsDetail must run
 * first. It gives the share helper the title, the getArchive address built from the item's typeid
 * and id, and the thumbnail, and it sets the collect label. The collect branch then reads and
 * changes that same NewsDetail. Subclasses reach collectButton and shareHelper directly.
 */
package com.app.ui.views;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.app.jrhb.news.R;
import com.app.model.NewsDetail;
import com.app.net.NetConst;
import com.app.news.database.DataBaseManager;
import com.app.news.manager.ShareController;

/**
 * Shares the article to WeChat, Moments or through the one-key dialog, and collects it or not
 * (isCollect 2 or 1, as MyCollectActivity lists it).
 */
public class SharePopup extends PopupWindow implements View.OnClickListener {
    Activity activity;
    View popupView;
    TextView collectButton;
    NewsDetail news;
    public ShareController shareHelper;

    public SharePopup(Activity activity) {
        super(activity);
        this.activity = activity;
        shareHelper = new ShareController(activity);
        popupView = LayoutInflater.from(activity).inflate(R.layout.more_detail_select, null);
        setContentView(popupView);
        collectButton = (TextView) popupView.findViewById(R.id.tv_collect);
        popupView.findViewById(R.id.tv_shared_wechat).setOnClickListener(this);
        popupView.findViewById(R.id.tv_shared_wechat_friend).setOnClickListener(this);
        popupView.findViewById(R.id.share).setOnClickListener(this);
        popupView.findViewById(R.id.cancel).setOnClickListener(this);
        collectButton.setOnClickListener(this);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setWidth(LayoutParams.FILL_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
    }

    public void setNewsDetail(NewsDetail news) {
        this.news = news;
        shareHelper.setTitle(news.getTitle());
        // For example, typeid 3 and id 15 give SERVER_URL followed by
        // index.php/Archives/getArchive?typeid=3&id=15.
        shareHelper.setUrl(NetConst.SERVER_URL + "index.php/Archives/getArchive?typeid=" + news.getTypeid() + "&id=" + news.getId());
        shareHelper.setImageUrl(news.getLitpic());
        // 2 means collected, so the button offers to uncollect; any other value offers to collect.
        collectButton.setText(news.getIsCollect() == 2 ? R.string.popup_uncollect : R.string.popup_collect);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_shared_wechat) {
            shareHelper.shareToWechat(true, activity);
        } else if (id == R.id.tv_shared_wechat_friend) {
            shareHelper.shareToWechat(false, activity);
        } else if (id == R.id.share) {
            shareHelper.shareByOneKey(activity, null, false);
        } else if (v == collectButton) {
            DataBaseManager dbManager = DataBaseManager.getInstance(activity);
            // Toggles 2 to 1 and any other value to 2, so an item that was never collected becomes
            // collected.
            news.setIsCollect(news.getIsCollect() == 2 ? 1 : 2);
            // Both database calls receive the item after the toggle; the label and the toast below
            // read the same new value.
            dbManager.saveIfNotExists(news);
            dbManager.updateItem(news);
            collectButton.setText(news.getIsCollect() == 2 ? R.string.popup_uncollect : R.string.popup_collect);
            Toast.makeText(activity, news.getIsCollect() == 2 ? "收藏成功" : "已取消收藏", Toast.LENGTH_SHORT).show();
        }
        // Every tap closes the popup, including after the collect toggle.
        dismiss();
    }
}
