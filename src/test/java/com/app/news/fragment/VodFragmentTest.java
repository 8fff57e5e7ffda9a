/*
 * Robolectric test of VodFragment shown through Screens.show. It checks the five channel pages
 * with their sample rows and that a tab click moves the pager. It then uses the quick popup, where
 * a drag reorders the channels and the search button starts SearchActivity and closes the popup.
 * Afterwards the saved order, the reused page view of the moved channel and the tab strip are
 * checked, with the current page unchanged.
 */
package com.app.news.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.app.jrhb.news.R;
import com.app.news.Screens;
import com.app.news.activity.HomeActivity;
import com.app.news.activity.SearchActivity;
import com.app.news.manager.DataManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VodFragmentTest {

    @Test
    public void channelPagesAndQuickPopupReorderingThem() {
        HomeActivity home = Screens.home();
        VodFragment vod = (VodFragment) Screens.show(home, VodFragment.class, null);
        assertEquals(5, vod.viewPager.getAdapter().getCount());
        assertEquals(6, ((ListView) vod.pageViews.get(0).findViewById(R.id.listView)).getCount()); // its samples
        ViewGroup tabs = (ViewGroup) vod.tabStrip.getChildAt(0);
        assertEquals("5 湖北新闻", tabs.getChildCount() + " " + ((TextView) tabs.getChildAt(0)).getText());
        tabs.getChildAt(3).performClick(); // the fourth tab
        assertEquals(3, vod.viewPager.getCurrentItem());

        vod.moreButton.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        GridView grid = (GridView) popup.getContentView().findViewById(R.id.channel_grid);
        Screens.drag(grid, 1, 3); // 经视直播 after 问新闻
        popup.getContentView().findViewById(R.id.search_button).performClick();
        assertEquals(SearchActivity.class.getName(), Screens.started(home));
        assertFalse(popup.isShowing());
        // Dragging position 1 to 3 shifts position 2 up, so 新闻360 becomes the second saved
        // channel.
        assertEquals("新闻360", DataManager.instance.loadVodSelectors(home).get(1).getValue());
        // The page now at position 1 is the very view cached under "3", so the reorder reuses page
        // views rather than inflating new ones.
        assertSame(vod.layoutCache.get("3"), vod.pageViews.get(1)); // 新闻360
        assertEquals("新闻360 3", ((TextView) tabs.getChildAt(1)).getText() + " " + vod.viewPager.getCurrentItem()); // stays
    }
}
