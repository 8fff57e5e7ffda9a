/*
 * Robolectric test of VodNewsListFragment, given the first VOD channel in its "newstype" argument.
 * Before any pull it lists six built-in samples. A pull replaces them with the channel's three
 * news from the server and leaves only pull-from-start mode. A direct getPptList call then fills
 * the banner dots and shows the header.
 */
package com.app.news.fragment;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.View;
import com.app.TestServer;
import com.app.news.Screens;
import com.app.news.activity.HomeActivity;
import com.app.news.manager.DataManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VodNewsListFragmentTest {

    @Test
    public void showsSamplesUntilAPullLoadsTheChannel() {
        HomeActivity home = Screens.home();
        Bundle args = new Bundle();
        args.putSerializable("newstype", DataManager.instance.loadVodSelectors(home).get(0)); // 湖北新闻
        VodNewsListFragment f = (VodNewsListFragment) Screens.show(home, VodNewsListFragment.class, args);
        assertEquals(6, f.listView.getCount());
        assertEquals("新闻联播_2016-04-06_湖北之声", f.newsList.get(0).getDescription());
        // The pull starts 10 px from the view's top and travels 300 px down.
        Screens.pull(f.pullRefreshView, 10, 300);
        // Both conditions matter: the count shows that the samples were replaced, and refreshing
        // must be false before the mode below is read.
        TestServer.await(() -> f.listView.getCount() == 3 && !f.refreshing); // channel 1 has 3 news
        assertEquals("全省夏收夏种有序推进", f.newsList.get(0).getTitle());
        assertEquals(Mode.PULL_FROM_START, f.pullRefreshView.getMode()); // no second page
        // Banners load on a separate call, and this test makes that call itself.
        f.controller.getPptList("1");
        TestServer.await(() -> f.bannerList != null);
        // One dot for each banner, and the header becomes visible once the banners have arrived.
        assertEquals("1 " + View.VISIBLE, f.dotsLayout.getChildCount() + " " + f.headerLayout.getVisibility());
    }
}
