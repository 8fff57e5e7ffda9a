package com.app.news.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.app.TestServer;
import com.app.jrhb.news.R;
import com.app.model.KeyValue;
import com.app.news.Screens;
import com.app.news.manager.DataManager;
import com.app.news.activity.HomeActivity;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @Test
    public void channelPopupMovesAndReordersCategoriesAndRebuildsTabs() {
        HomeActivity home = Screens.home();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.news_tabs)).getChildAt(0);
        ViewPager pager = (ViewPager) home.findViewById(R.id.news_view_pager);
        assertEquals(25, tabs.getChildCount());
        assertEquals("时政", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals(25, pager.getAdapter().getCount());

        home.findViewById(R.id.news_dropdown_button).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        GridView chosen = (GridView) content.findViewById(R.id.channel_grid);
        GridView other = (GridView) content.findViewById(R.id.other_channel_grid);
        chosen.performItemClick(null, 0, 0); // the first stays
        chosen.performItemClick(null, 1, 1); // 评论 moves out
        assertEquals(24, chosen.getAdapter().getCount());
        assertEquals("评论", ((KeyValue) other.getAdapter().getItem(0)).getValue());
        assertEquals(View.VISIBLE, content.findViewById(R.id.empty_hint).getVisibility());
        other.performItemClick(null, 0, 0); // and back, at the end
        chosen.performItemClick(null, 1, 1); // 金融 moves out
        assertEquals(1, other.getAdapter().getCount());

        shadowOf(Looper.getMainLooper()).idle(); // lays the popup out
        View from = chosen.getChildAt(1), to = chosen.getChildAt(3);
        float x = from.getLeft() + 5, y = from.getTop() + 5, dx = to.getLeft() - from.getLeft();
        Screens.touch(chosen, MotionEvent.ACTION_DOWN, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // long press lifts it
        Screens.touch(chosen, MotionEvent.ACTION_MOVE, x + dx, y);
        Screens.touch(chosen, MotionEvent.ACTION_UP, x + dx, y);

        content.findViewById(R.id.close_button).performClick();
        assertFalse(popup.isShowing());
        ArrayList<KeyValue> saved = DataManager.instance.loadNewsSelectors(home);
        assertEquals(24, saved.size());
        assertEquals("时政 法制 证券 社会 评论", saved.get(0).getValue() + " " + saved.get(1).getValue() + " "
                + saved.get(2).getValue() + " " + saved.get(3).getValue() + " " + saved.get(23).getValue());
        assertEquals("金融", DataManager.instance.loadNewsMore(home).get(0).getValue());
        assertEquals(24, tabs.getChildCount());
        assertEquals("法制", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals(24, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        NewsFragment news = (NewsFragment) home.getSupportFragmentManager().findFragmentByTag("home");
        assertFalse(news.fragmentMap.get("3").isAdded()); // 评论's page left position 1
        NewsListFragment first = news.fragmentList.get(0), second = news.fragmentList.get(1);
        assertEquals("法制", second.newsType.getValue());
        assertSame(pager, second.getView().getParent());
        TestServer.await(() -> first.newsItems.size() == 5); // made again: from its first page
    }
}
