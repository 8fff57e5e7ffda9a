package com.app.news.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.app.jrhb.news.R;
import com.app.news.Screens;
import com.app.news.fragment.AffairsFragment;
import com.app.news.fragment.MeFragment;
import com.app.news.fragment.NewsFragment;
import com.app.news.fragment.ServeFragment;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    HomeActivity home;

    @Before
    public void open() {
        home = Screens.home();
    }

    @Test
    public void bottomTabsSwitchScreensIconsAndColours() {
        assertTab(R.id.bottombar_newsLayout, "home", NewsFragment.class, R.drawable.nav_chat_icon_sel_selector);
        click(R.id.bottombar_vodLayout);
        assertTab(R.id.bottombar_vodLayout, "vod", AffairsFragment.class, R.drawable.nav_contact_icon_sel_selector);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("home").isHidden());
        assertEquals(R.drawable.nav_chat_icon_selector, icon(R.id.bottombar_newsLayout));
        assertEquals(home.getResources().getColor(R.color.text_color4_day), colour(R.id.bottombar_newsLayout));
        click(R.id.bottombar_findLayout);
        assertTab(R.id.bottombar_findLayout, "find", ServeFragment.class, R.drawable.nav_find_icon_sel_selector);
        click(R.id.bottombar_meLayout);
        assertTab(R.id.bottombar_meLayout, "me", MeFragment.class, R.drawable.nav_me_icon_sel_selector);
        assertEquals(R.drawable.nav_find_icon_selector, icon(R.id.bottombar_findLayout));
        click(R.id.bottombar_newsLayout);
        assertTab(R.id.bottombar_newsLayout, "home", NewsFragment.class, R.drawable.nav_chat_icon_sel_selector);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("me").isHidden());
    }

    @Test
    public void sideMenusOpenFromTheNewsBarAndOfferTheirItems() {
        View left = home.findViewById(R.id.main_left_home_layout);
        View right = home.findViewById(R.id.main_right_search_layout);
        click(R.id.nav_back_button);
        assertTrue(left.isShown());
        click(R.id.main_left_post_layout);
        assertEquals(PostActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(R.id.main_left_about_layout);
        assertEquals(AboutUsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        left.performClick();
        assertFalse(left.isShown());
        assertTrue(home.findViewById(R.id.news_view_pager).isShown());

        click(R.id.nav_right_button);
        assertTrue(right.isShown());
        assertEquals("当前版本：1.0", text(R.id.main_right_version_tv));
        right.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(R.id.main_right_clear_cache_layout);
        assertEquals("成功清除缓存", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0Byte", text(R.id.main_right_cache_size_tv));
    }

    @Test
    public void backClosesAMenuThenWarnsAndASecondBackWithinTwoSecondsExits() {
        click(R.id.nav_back_button);
        back();
        assertFalse(home.findViewById(R.id.main_left_home_layout).isShown());
        assertNull(ShadowToast.getLatestToast());
        back();
        assertEquals("再次点击返回退出程序", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        back(); // too late: warns again
        assertFalse(home.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        back();
        assertTrue(home.isFinishing());
    }

    private void assertTab(int tab, String tag, Class<?> type, int selectedIcon) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(type.isInstance(home.getSupportFragmentManager().findFragmentByTag(tag)));
        assertFalse(home.getSupportFragmentManager().findFragmentByTag(tag).isHidden());
        assertEquals(selectedIcon, icon(tab));
        assertEquals(home.getResources().getColor(R.color.color1_day), colour(tab));
    }

    private int icon(int tab) {
        ImageView v = (ImageView) ((LinearLayout) home.findViewById(tab)).getChildAt(0);
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private int colour(int tab) {
        return ((TextView) ((LinearLayout) home.findViewById(tab)).getChildAt(1)).getCurrentTextColor();
    }

    private void click(int id) {
        home.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private void back() {
        home.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
