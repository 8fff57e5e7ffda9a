/*
 * Checks the home screen shell. Bottom tabs swap tagged fragments and recolour their icons and
 * labels. The news bar opens left and right side menus whose items start screens or clear the
 * cache. Back presses close a menu, warn once, then exit on a second press within two seconds.
 * Each test gets a fresh home screen from Screens.home through the field initialiser.
 */
package com.app.news.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.*;
import com.app.jrhb.news.R;
import com.app.news.Screens;
import com.app.news.fragment.*;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    HomeActivity home = Screens.home();

    @Test
    public void bottomTabsSwitchScreensIconsAndColours() {
        // Each tab click must show its fragment under the given tag. Switching away hides the old
        // fragment rather than removing it, which is why the vod fragment can still be found,
        // hidden.
        tab(R.id.bottombar_vodLayout, "vod", AffairsFragment.class, R.drawable.nav_contact_icon_sel_selector);
        tab(R.id.bottombar_findLayout, "find", ServeFragment.class, R.drawable.nav_find_icon_sel_selector);
        // The deselected tab falls back to its plain icon and text_color4_day, while a selected
        // tab uses its sel selector and color1_day.
        assertEquals(R.drawable.nav_contact_icon_selector + " " + home.getColor(R.color.text_color4_day), look(R.id.bottombar_vodLayout));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("vod").isHidden());
        tab(R.id.bottombar_meLayout, "me", MeFragment.class, R.drawable.nav_me_icon_sel_selector);
        tab(R.id.bottombar_newsLayout, "home", NewsFragment.class, R.drawable.nav_chat_icon_sel_selector);
    }

    @Test
    public void sideMenusOpenFromTheNewsBarAndOfferTheirItems() {
        View left = home.findViewById(R.id.main_left_home_layout), right = home.findViewById(R.id.main_right_search_layout);
        home.findViewById(R.id.nav_back_button).performClick();
        assertTrue(left.isShown());
        home.findViewById(R.id.main_left_post_layout).performClick();
        assertEquals(PostActivity.class.getName(), Screens.started(home));
        home.findViewById(R.id.main_left_about_layout).performClick();
        assertEquals(AboutUsActivity.class.getName(), Screens.started(home));
        // Clicking the left menu layout itself closes the menu and shows the news pager again.
        left.performClick();
        assertTrue(home.findViewById(R.id.news_view_pager).isShown());

        home.findViewById(R.id.nav_right_button).performClick();
        assertTrue(right.isShown());
        assertEquals("当前版本：1.0", text(R.id.main_right_version_tv));
        // On the right menu, clicking the layout itself opens SearchActivity rather than closing
        // the menu.
        right.performClick();
        assertEquals(SearchActivity.class.getName(), Screens.started(home));
        home.findViewById(R.id.main_right_clear_cache_layout).performClick();
        assertEquals("成功清除缓存", ShadowToast.getTextOfLatestToast());
        // After clearing, the cache size label is recomputed and shows a zero size.
        assertEquals("0.0Byte", text(R.id.main_right_cache_size_tv));
    }

    @Test
    public void backClosesAMenuThenWarnsAndASecondBackWithinTwoSecondsExits() {
        home.findViewById(R.id.nav_back_button).performClick();
        // The first back press only closes the open menu and shows no toast.
        back();
        assertFalse(home.findViewById(R.id.main_left_home_layout).isShown());
        assertNull(ShadowToast.getLatestToast());
        back();
        assertEquals("再次点击返回退出程序", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // The 2100 ms pause is longer than the two-second window, so this press counts as a fresh
        // first press and warns again.
        back(); // too late: warns again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(home.isFinishing());
        // This press comes 1500 ms after the last warning, inside the two-second window, so the
        // screen finishes.
        back();
        assertTrue(home.isFinishing());
    }

    private void tab(int tab, String tag, Class<?> screen, int selectedIcon) {
        home.findViewById(tab).performClick();
        // The fragment transaction from the click is posted, so the looper is idled before the
        // fragment is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = home.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(screen.isInstance(shown) && !shown.isHidden());
        assertEquals(selectedIcon + " " + home.getColor(R.color.color1_day), look(tab));
    }

    /**
     * Joins the icon's source resource id and the label's current colour into one string, so a
     * single assertion covers both.
     */
    private String look(int tab) { // icon, text colour
        LinearLayout t = (LinearLayout) home.findViewById(tab);
        return shadowOf(((ImageView) t.getChildAt(0)).getDrawable()).getCreatedFromResId() + " " + ((TextView) t.getChildAt(1)).getCurrentTextColor();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private void back() {
        // Delivers back as a key-up event straight to onKeyUp.
        home.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
