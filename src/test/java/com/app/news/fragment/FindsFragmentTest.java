/*
 * Checks the services grid. The fragment is detached and attached again, which rebuilds its view.
 * Afterward all 24 items must be listed, and each must open the web screen with the fragment's
 * title and the matching DataManager service url, index for index.
 */
package com.app.news.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.app.news.Screens;
import com.app.news.activity.HomeActivity;
import com.app.news.activity.WebActivity;
import com.app.news.manager.DataManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FindsFragmentTest {

    @Test
    public void everyServiceOpensItsPage() {
        HomeActivity home = Screens.home();
        FindsFragment finds = (FindsFragment) Screens.show(home, FindsFragment.class, null);
        home.getSupportFragmentManager().beginTransaction().detach(finds).commit();
        // executePendingTransactions runs each commit at once, so the attach starts from a
        // finished detach.
        home.getSupportFragmentManager().executePendingTransactions();
        home.getSupportFragmentManager().beginTransaction().attach(finds).commit();
        home.getSupportFragmentManager().executePendingTransactions();
        assertEquals(24, finds.gridView.getCount()); // its view made again
        for (int i = 0; i < 24; i++) {
            // Position and id are both i, and getNextStartedActivity takes each started intent in
            // turn.
            finds.gridView.performItemClick(null, i, i);
            Intent web = shadowOf(home).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(finds.titles[i], web.getStringExtra("title"));
            assertEquals(DataManager.serviceUrls[i], web.getStringExtra("url"));
        }
    }
}
