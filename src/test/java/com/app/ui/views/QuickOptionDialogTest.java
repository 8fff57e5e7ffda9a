/*
 * Robolectric test of QuickOptionDialog that repeats the moves of the news channel popup test. The
 * extra grid's layout is hidden at first, shows once 评论 moves out and hides again once 评论 returns
 * at the end, position 24. A drag from 1 to 3 then reorders the chosen grid before the close
 * button dismisses the dialog.
 */
package com.app.ui.views;

import static org.junit.Assert.*;

import android.view.View;
import com.app.model.KeyValue;
import com.app.news.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickOptionDialogTest {

    @Test
    public void movesAndReordersChannelsLikeThePopup() {
        QuickOptionDialog dialog = new QuickOptionDialog(Screens.home());
        dialog.show();
        assertEquals(View.GONE, dialog.extraLayout.getVisibility());
        dialog.channelGrid.performItemClick(null, 0, 0); // the first stays
        dialog.channelGrid.performItemClick(null, 1, 1);
        assertEquals("评论", name(dialog.extraGrid.getAdapter().getItem(0)));
        assertEquals(View.VISIBLE, dialog.extraLayout.getVisibility());
        dialog.extraGrid.performItemClick(null, 0, 0);
        assertEquals(View.GONE, dialog.extraLayout.getVisibility());
        assertEquals("评论", name(dialog.channelGrid.getAdapter().getItem(24)));
        Screens.drag(dialog.channelGrid, 1, 3);
        // Before the drag the order is 时政, 金融, 社会, 法制; moving position 1 to 3 shifts the two after
        // it up and puts 金融 at 3.
        assertEquals("金融", name(dialog.channelGrid.getAdapter().getItem(3)));
        dialog.closeButton.performClick();
        assertFalse(dialog.isShowing());
    }

    private static String name(Object item) {
        return ((KeyValue) item).getValue();
    }
}
