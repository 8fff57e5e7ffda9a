/*
 * Checks the text size picker. Row 1 is checked by default, and a tapped row's value is written to
 * the textSize preference. That row is checked again on a freshly built screen, and the stored
 * size reaches the article page's CSS.
 */
package com.app.news.activity;

import static org.junit.Assert.*;

import android.widget.ListView;
import com.app.log.PreferenceHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentTextSizeActivittyTest {

    /**
     * Builds a new picker on every call, so a checked row can only come from stored state and not
     * from the earlier click.
     */
    static ListView sizes() {
        return Robolectric.buildActivity(ContentTextSizeActivitty.class).setup().get().sizeList;
    }

    @Test
    public void chosenSizeIsStoredCheckedAgainAndSizesTheArticleBody() {
        assertEquals(1, sizes().getCheckedItemPosition());
        for (int row : new int[] {0, 3}) { // row 0 stores -2, the others twice their row
            ListView list = sizes();
            list.performItemClick(list.getChildAt(row), row, row);
            assertEquals(row == 0 ? -2 : 6, PreferenceHelper.getInt(list.getContext(), "jrhb_settings", "textSize", 0));
            assertEquals(row, sizes().getCheckedItemPosition());
        }
        // After row 3, which stores 6, the article body is styled at 20px.
        String html = NewDetailActivityTest.page(NewDetailActivityTest.open("1", "1001"));
        assertTrue(html, html.contains(".body_main {font-size: 20px;}"));
    }
}
