/*
 * Exercises the home news tab against the test server. The banner and first news page load, and
 * the banner advances on its own timer. Pulls page and refresh the list, banner and list items
 * open their articles, and the search button opens search. Removing the fragment stops the banner
 * timer. dots renders the indicator row as a string with 1 for a lit dot and 0 for the rest.
 */
package com.app.news.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import com.app.TestServer;
import com.app.jrhb.news.R;
import com.app.news.Screens;
import com.app.news.activity.HomeActivity;
import com.app.news.activity.SearchActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void bannerTurnsAndListRefreshesPagesAndOpensNews() {
        HomeActivity home = Screens.home();
        HomeFragment f = (HomeFragment) Screens.show(home, HomeFragment.class, null);
        TestServer.await(() -> f.pptList.size() == 5 && f.newsList.size() == 5);
        assertEquals("10000", dots(f));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10)); // turns on by itself
        // After ten seconds of looper time the lit dot has moved from the first to the second,
        // 10000 to 01000.
        assertEquals("01000", dots(f));

        f.refreshLayout.getRefreshableView().scrollTo(0, 100000); // to the end
        Screens.pull(f.refreshLayout, 300, -300);
        // One pull-up adds a second page of five, ten in all; the refresh below goes back to five.
        TestServer.await(() -> f.newsList.size() == 10 && !f.loadingMore);
        f.refreshLayout.getRefreshableView().scrollTo(0, 0);
        Screens.pull(f.refreshLayout, 10, 300);
        TestServer.await(() -> f.newsList.size() == 5 && !f.refreshing);

        int shown = f.pptPager.getCurrentItem();
        f.pptViews.get(shown).performClick();
        assertEquals(f.pptList.get(shown).getId(), Screens.opened(home).getId());
        f.newsListView.performItemClick(null, 2, 2);
        assertEquals(f.newsList.get(2).getId(), Screens.opened(home).getId());
        // Opening an item sets its read flag to 2.
        assertEquals("2", f.newsList.get(2).getIsRead());
        f.getView().findViewById(R.id.nav_right_button).performClick();
        assertEquals(SearchActivity.class.getName(), Screens.started(home));
        // Removing the fragment tears down its view, after which no what-0 message may remain on
        // the banner handler.
        home.getSupportFragmentManager().beginTransaction().remove(f).commit();
        home.getSupportFragmentManager().executePendingTransactions();
        assertFalse(f.autoScrollHandler.hasMessages(0)); // the banner loop ended
    }

    private static String dots(HomeFragment f) { // 1 lit
        String lit = "";
        for (int i = 0; i < f.indicatorContainer.getChildCount(); i++) {
            View dot = f.indicatorContainer.getChildAt(i);
            lit += shadowOf(dot.getBackground()).getCreatedFromResId() == R.drawable.slide_image_on ? 1 : 0;
        }
        return lit;
    }
}
