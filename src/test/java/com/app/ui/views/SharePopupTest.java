/*
 * Robolectric tests of SharePopup, opened from NewDetailActivity's top bar right button for one
 * fixed news item. openPopup builds a new activity each time and returns the latest popup window.
 * The test checks that the WeChat, WeChat friends and share entries each close the popup. It then
 * checks that the collect button toggles between 收藏 and 取消收藏, with a toast each time, adding or
 * removing the item in DataBaseManager's collected list.
 */
package com.app.ui.views;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.app.TestServer;
import com.app.jrhb.news.R;
import com.app.model.NewsDetail;
import com.app.news.activity.NewDetailActivity;
import com.app.news.database.DataBaseManager;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SharePopupTest {

    static SharePopup openPopup() {
        NewsDetail news = new NewsDetail();
        news.setTypeid("1");
        news.setId("1002");
        news.setTitle("长江沿线开展联合巡河行动");
        // The picture URL is built from the TestServer address.
        news.setLitpic(TestServer.SERVER.url() + "pics/n1002.png");
        // The news travels to the activity in the "newdetail" extra, so each call shows the same
        // item.
        Activity a = Robolectric.buildActivity(NewDetailActivity.class, new Intent().putExtra("newdetail", news)).setup().get();
        a.findViewById(R.id.side_top_bar_right_button).performClick();
        SharePopup popup = (SharePopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void sharingGoesToTheShareServiceAndCollectToggles() {
        // Clears the shared DataBaseManager.instance before any popup reads the collected state,
        // so the collected list starts from a new manager.
        DataBaseManager.instance = null;
        for (int id : new int[] {R.id.tv_shared_wechat, R.id.tv_shared_wechat_friend, R.id.share}) {
            SharePopup popup = openPopup();
            // Each entry is tried on its own new popup, because a click must close the popup it
            // came from.
            popup.popupView.findViewById(id).performClick();
            assertFalse(popup.isShowing());
        }
        SharePopup popup = openPopup();
        assertEquals("收藏", popup.collectButton.getText().toString());
        popup.collectButton.performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The collect click stores the whole news item, so the title comes back from the database.
        List<NewsDetail> saved = DataBaseManager.getInstance(RuntimeEnvironment.getApplication()).queryCollected();
        assertEquals(1, saved.size());
        assertEquals("长江沿线开展联合巡河行动", saved.get(0).getTitle());
        popup = openPopup();
        // A popup opened later reads the stored state, so its button now offers to remove the
        // item.
        assertEquals("取消收藏", popup.collectButton.getText().toString());
        popup.collectButton.performClick();
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(DataBaseManager.getInstance(RuntimeEnvironment.getApplication()).queryCollected().isEmpty());
        // After removal, a new popup offers to collect the item again.
        assertEquals("收藏", openPopup().collectButton.getText().toString());
    }
}
