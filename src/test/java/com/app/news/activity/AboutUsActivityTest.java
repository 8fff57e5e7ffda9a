/*
 * Checks the text shown in the app_name view of AboutUsActivity.
 */
package com.app.news.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import com.app.jrhb.news.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void showsNameAndVersion() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Compares the whole text, so any change to the name or version breaks it.
        assertEquals("新闻 V1.0", ((TextView) about.findViewById(R.id.app_name)).getText().toString());
    }
}
