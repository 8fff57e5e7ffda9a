package com.app.news.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import com.app.TestServer;
import com.app.jrhb.news.R;
import com.app.log.PreferenceHelper;
import com.app.model.NewsDetail;
import com.app.news.Screens;
import com.app.news.activity.HomeActivity;
import com.app.news.activity.NewDetailActivity;
import com.app.news.database.DataBaseManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentTest {

    @Test
    public void listRefreshesLoadsMoreAndOpensAndMarksTappedItems() {
        HomeActivity home = Screens.home();
        NewsListFragment page = ((NewsFragment) home.getSupportFragmentManager().findFragmentByTag("home")).fragmentList.get(0);
        TestServer.await(() -> page.newsItems != null && page.newsItems.size() == 5 && page.bannerItems.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.listView.getVisibility());
        assertEquals(View.GONE, page.loadingBar.getVisibility());
        assertEquals("时政", page.newsType.getValue());

        View row = page.listView.getChildAt(2); // under the list's own header and the banner
        Screens.pull(page.listView, 10, row.getTop() + 5, 300);
        TestServer.await(() -> !page.isRefreshing);
        String time = PreferenceHelper.getString(home, "jrhb_settings", "news2", "从未刷新");
        assertTrue(time.matches("\\d+:\\d+"));
        assertEquals("上次更新：" + time, ((TextView) page.listView.findViewById(R.id.xlistview_header_time)).getText());
        assertEquals(5, page.newsItems.size());

        View more = page.listView.findViewById(R.id.xlistview_footer_content);
        more.performClick();
        TestServer.await(() -> page.newsItems.size() == 6);
        assertFalse(page.listView.loadMoreEnabled); // the last page
        more.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, page.newsItems.size());

        NewsDetail third = page.newsItems.get(2);
        page.listView.performItemClick(null, 4, 4);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(NewDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(third.getId(), ((NewsDetail) open.getSerializableExtra("newdetail")).getId());
        assertTrue(DataBaseManager.getInstance(home).isCollected(third));
        TextView title = (TextView) page.listView.getAdapter().getView(4, null, page.listView).findViewById(R.id.titleTv);
        assertEquals(home.getResources().getColor(R.color.color3), title.getCurrentTextColor());
        title = (TextView) page.listView.getAdapter().getView(3, null, page.listView).findViewById(R.id.titleTv);
        assertEquals(home.getResources().getColor(R.color.color1), title.getCurrentTextColor());

        ViewPager banner = (ViewPager) page.banner.getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        open = shadowOf(home).getNextStartedActivity();
        assertEquals(page.bannerItems.get(0).getId(), ((NewsDetail) open.getSerializableExtra("newdetail")).getId());
    }
}
