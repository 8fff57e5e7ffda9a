/*
 * Robolectric test of the find tab. It switches to the tab from the bottom bar, waits until the
 * weather icon has loaded as a bitmap and checks the city, temperature and humidity lines. It then
 * clicks the 43 tiles, found by the resource names function1 to function43, and checks the
 * activity each one starts.
 */
package com.app.news.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.app.TestServer;
import com.app.jrhb.news.R;
import com.app.news.Screens;
import com.app.news.activity.DiscloseListActivity;
import com.app.news.activity.HomeActivity;
import com.app.news.activity.PeopleLivelihoodActivity;
import com.app.news.activity.WebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServeFragmentTest {

    @Test
    public void showsWeatherAndTilesOpenTheirScreens() {
        HomeActivity home = Screens.home();
        home.findViewById(R.id.bottombar_findLayout).performClick();
        // Idling runs the posted fragment change, so the fragment tagged "find" has a view when it
        // is looked up.
        shadowOf(getMainLooper()).idle();
        final View root = home.getSupportFragmentManager().findFragmentByTag("find").getView();
        final ImageView icon = (ImageView) root.findViewById(R.id.weathericon);
        TestServer.await(() -> icon.getDrawable() instanceof BitmapDrawable);
        assertEquals("武汉 多云", text(root, R.id.city));
        assertEquals("18℃~27℃", text(root, R.id.temperature));
        assertEquals("湿度 65% 空气质量 良", text(root, R.id.wind));

        for (int i = 1; i <= 43; i++) {
            // The id is resolved by name at run time; an unknown name gives 0, and then the lookup
            // finds no tile.
            View tile = root.findViewById(home.getResources().getIdentifier("function" + i, "id", home.getPackageName()));
            tile.performClick();
            // The started intent is taken off the queue here, so each round of the loop checks
            // only its own tile.
            Intent next = shadowOf(home).getNextStartedActivity();
            // Tile 2 opens DiscloseListActivity, tile 10 opens PeopleLivelihoodActivity and every
            // other tile opens WebActivity.
            Class<?> screen = i == 2 ? DiscloseListActivity.class : i == 10 ? PeopleLivelihoodActivity.class : WebActivity.class;
            assertEquals("tile " + i, screen.getName(), next.getComponent().getClassName());
            if (screen == WebActivity.class) {
                // Web tiles pass their own label as the title and a URL that starts with "http";
                // the tile is cast to TextView only on this path.
                assertEquals(((TextView) tile).getText().toString(), next.getStringExtra("title"));
                assertEquals(true, next.getStringExtra("url").startsWith("http"));
            }
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
