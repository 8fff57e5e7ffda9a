/*
 * Robolectric tests of the news tab's channel popup, both starting from Screens.home with 25
 * channels. The first opens the popup from the dropdown button, moves channels between the chosen
 * grid and the other grid, drags one, and closes it, then checks the order DataManager saved, the
 * rebuilt tab strip and pager, and which list pages were dropped or made again. The second drives
 * raw touch events in landscape, where the chosen grid scrolls, to check the drag overlay window,
 * the single scroll loop posted on the main looper and the cleanup on cancel.
 */
package com.app.news.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import com.app.TestServer;
import com.app.jrhb.news.R;
import com.app.model.KeyValue;
import com.app.news.Screens;
import com.app.news.activity.HomeActivity;
import com.app.news.manager.DataManager;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @Test
    public void channelPopupMovesAndReordersCategoriesAndRebuildsTabs() {
        HomeActivity home = Screens.home();
        // The tab layout's first child holds one view per tab, so its child count is the number of
        // tabs.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.news_tabs)).getChildAt(0);
        ViewPager pager = (ViewPager) home.findViewById(R.id.news_view_pager);
        assertEquals("25 时政", tabs.getChildCount() + " " + ((TextView) tabs.getChildAt(0)).getText());

        pager.setCurrentItem(3); // the fourth tab
        home.findViewById(R.id.news_dropdown_button).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        GridView chosen = (GridView) content.findViewById(R.id.channel_grid);
        GridView other = (GridView) content.findViewById(R.id.other_channel_grid);
        chosen.performItemClick(null, 0, 0); // the first stays
        // Moves traced on the order 时政, 评论, 金融, 社会, 法制, 证券: 评论 goes out and comes back last, then
        // 金融 goes out, leaving 时政, 社会, 法制, 证券 before the drag.
        chosen.performItemClick(null, 1, 1); // 评论 moves out
        assertEquals("评论", ((KeyValue) other.getAdapter().getItem(0)).getValue());
        other.performItemClick(null, 0, 0); // and back, at the end
        chosen.performItemClick(null, 1, 1); // 金融 moves out
        Screens.drag(chosen, 1, 3); // 社会 after 证券
        content.findViewById(R.id.close_button).performClick();
        assertFalse(popup.isShowing());

        ArrayList<KeyValue> saved = DataManager.instance.loadNewsSelectors(home);
        // Dragging position 1 to 3 shifts 法制 and 证券 up one, giving 时政, 法制, 证券, 社会, with 评论 last at
        // index 23 of the 24 that remain.
        assertEquals("24 时政 法制 证券 社会 评论", saved.size() + " " + saved.get(0).getValue() + " " + saved.get(1).getValue()
                + " " + saved.get(2).getValue() + " " + saved.get(3).getValue() + " " + saved.get(23).getValue());
        // The channel taken out last heads the other list.
        assertEquals("金融", DataManager.instance.loadNewsMore(home).get(0).getValue());
        assertEquals("24 法制 24 3", tabs.getChildCount() + " " + ((TextView) tabs.getChildAt(1)).getText() + " "
                + pager.getAdapter().getCount() + " " + pager.getCurrentItem()); // stays on the fourth tab
        NewsFragment news = (NewsFragment) home.getSupportFragmentManager().findFragmentByTag("home");
        assertFalse(news.fragmentMap.get("3").isAdded()); // 评论's page left position 1
        NewsListFragment first = news.fragmentList.get(0);
        TestServer.await(() -> first.newsItems.size() == 5); // made again: from its first page
    }

    @Test
    @Config(qualifiers = "land") // the chosen grid scrolls
    public void dragInAScrolledGridShowsItsChannelScrollsOnceAndEndsOnCancel() {
        HomeActivity home = Screens.home();
        home.findViewById(R.id.news_dropdown_button).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView chosen = (GridView) popup.getContentView().findViewById(R.id.channel_grid);
        // Idling before and after setSelection lets the grid lay out and then scroll to its last
        // item, so cell 1 is the second visible cell and not item 1.
        shadowOf(getMainLooper()).idle();
        chosen.setSelection(24);
        shadowOf(getMainLooper()).idle();
        View cell = chosen.getChildAt(1);
        // The x stays inside the pressed cell, and the y sits two pixels above the grid's bottom
        // edge.
        float x = cell.getLeft() + 5, y = chosen.getHeight() - 2; // in the bottom scroll zone
        Screens.touch(chosen, MotionEvent.ACTION_DOWN, x, cell.getTop() + 5);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100)); // the long press
        ShadowWindowManagerImpl wm = Shadow.extract(home.getWindowManager());
        KeyValue pressed = (KeyValue) chosen.getItemAtPosition(chosen.getFirstVisiblePosition() + 1);
        // Index 2 of the window manager's views is the drag overlay, added after two windows that
        // were already there; that count of two is checked again once the drag ends. The overlay's
        // first child shows the name of the pressed channel.
        assertEquals(pressed.getValue(), ((TextView) ((ViewGroup) wm.getViews().get(2)).getChildAt(0)).getText());
        // Four moves inside the scroll zone must still leave only one scroll loop queued, as the
        // assertion below checks.
        for (int i = 0; i < 4; i++) {
            Screens.touch(chosen, MotionEvent.ACTION_MOVE, x, y);
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(1, ((ShadowPausedMessageQueue) Shadow.extract(getMainLooper().getQueue())).internalGetSize()); // one scroll loop
        Screens.touch(chosen, MotionEvent.ACTION_CANCEL, x, y);
        assertEquals(2, wm.getViews().size()); // the overlay is gone
        // The pressed cell is visible again after the cancel.
        assertEquals(View.VISIBLE, cell.getVisibility());
    }
}
