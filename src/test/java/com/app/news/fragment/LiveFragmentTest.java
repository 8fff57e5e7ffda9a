/*
 * Checks the live tab's channel list: eight channels, with the last row's title and icon resource
 * found by index.
 */
package com.app.news.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.app.jrhb.news.R;
import com.app.news.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {

    @Test
    public void listsTheTvChannelsWithTheirIcons() {
        LiveFragment live = (LiveFragment) Screens.show(Screens.home(), LiveFragment.class, null);
        assertEquals(8, live.channelList.getCount());
        // getView is called on the adapter directly, which builds row 7 without scrolling; index 7
        // pairs with ic_channel_icon7.
        View row = live.channelList.getAdapter().getView(7, null, live.channelList);
        assertEquals("湖北教育", ((TextView) row.findViewById(R.id.titleTv)).getText().toString());
        ImageView icon = (ImageView) row.findViewById(R.id.icon_iv);
        assertEquals(R.drawable.ic_channel_icon7, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
