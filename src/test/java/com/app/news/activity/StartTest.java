/*
 * Follows a cold start from the splash screen to the home screen. It checks that the news tab
 * strip has one tab per DataManager category, in the same order and with the same labels.
 */
package com.app.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import com.app.jrhb.news.R;
import com.app.model.KeyValue;
import com.app.news.manager.DataManager;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartReachesNewsTabWithCategories() {
        DataManager.instance = null; // a fresh process: nothing saved, no user
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the splash fade
        Intent next = shadowOf(first).getNextStartedActivity();
        // The splash hands over to the home screen and closes itself.
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // The tabs are children of news_tabs' first child, so that inner group is counted.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.news_tabs)).getChildAt(0);
        // The start has made DataManager.instance again by this point; it was cleared above and is
        // read here.
        List<KeyValue> categories = DataManager.instance.loadNewsSelectors(home);
        // A first start with nothing saved gives 25 categories.
        assertEquals(25, categories.size());
        assertEquals(categories.size(), tabs.getChildCount());
        // Each tab's text equals its category value, index for index.
        for (int i = 0; i < categories.size(); i++) {
            assertEquals(categories.get(i).getValue(), ((TextView) tabs.getChildAt(i)).getText().toString());
        }
    }
}
