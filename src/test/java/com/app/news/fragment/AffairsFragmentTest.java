/*
 * Checks the affairs tab on home. Each numbered row shows its title from the affairs title array
 * and an icon chosen by position. The first twelve rows open a web page with that title and an
 * http url; later rows start nothing. Rows are found by building the id name item_layoutN at run
 * time, so every array entry needs a matching row.
 */
package com.app.news.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.app.jrhb.news.R;
import com.app.news.Screens;
import com.app.news.activity.HomeActivity;
import com.app.news.activity.PeopleLivelihoodActivity;
import com.app.news.activity.WebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AffairsFragmentTest {

    @Test
    public void rowsShowTitlesAndOpenPages() {
        HomeActivity home = Screens.home();
        home.findViewById(R.id.bottombar_vodLayout).performClick();
        // Idling runs the fragment transaction started by the vod button, so the fragment tagged
        // vod has a view.
        shadowOf(getMainLooper()).idle();
        View root = home.getSupportFragmentManager().findFragmentByTag("vod").getView();
        String[] titles = home.getResources().getStringArray(R.array.article_titles_affairs);
        for (int i = 0; i < titles.length; i++) {
            View row = root.findViewById(home.getResources().getIdentifier("item_layout" + (i + 1), "id", home.getPackageName()));
            ViewGroup content = (ViewGroup) row.findViewById(R.id.content_layout);
            assertEquals(titles[i], ((TextView) content.getChildAt(1)).getText().toString());
            // Icon by index: 1 gets tp, other indexes below 12 get image, and 12 or more get
            // image_1; for example 0 is image, 1 is tp, 12 is image_1.
            int icon = i == 1 ? R.drawable.tp : i < 12 ? R.drawable.image : R.drawable.image_1;
            assertEquals(icon, shadowOf(((ImageView) content.getChildAt(0)).getDrawable()).getCreatedFromResId());
            row.performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            if (i < 12) {
                assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(titles[i], next.getStringExtra("title"));
                assertEquals(true, next.getStringExtra("url").startsWith("http://"));
            } else {
                // Rows from 12 on start nothing.
                assertNull(next);
            }
        }
        root.findViewById(R.id.livelihood_button).performClick();
        // The livelihood button opens the livelihood screen.
        assertEquals(PeopleLivelihoodActivity.class.getName(), Screens.started(home));
    }
}
