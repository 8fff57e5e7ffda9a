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

    static ListView sizes() {
        return Robolectric.buildActivity(ContentTextSizeActivitty.class).setup().get().sizeList;
    }

    @Test
    public void chosenSizeIsStoredAndSizesTheArticleBody() {
        assertEquals(1, sizes().getCheckedItemPosition());
        ListView list = sizes();
        list.performItemClick(list.getChildAt(3), 3, 3);
        String html = NewDetailActivityTest.page(NewDetailActivityTest.open("1", "1001"));
        assertTrue(html, html.contains(".body_main {font-size: 20px;}"));
    }

    @Test
    public void eachRowStoresItsSizeAndIsCheckedAgain() {
        int[] stored = {-2, 2, 4, 6};
        for (int row = 0; row < 4; row++) {
            ListView list = sizes();
            list.performItemClick(list.getChildAt(row), row, row);
            assertEquals(stored[row], PreferenceHelper.getInt(list.getContext(), "jrhb_settings", "textSize", 0));
            assertEquals(row, sizes().getCheckedItemPosition());
        }
    }
}
