/*
 * Robolectric tests of the Me tab in HomeActivity. Each test builds the activity through
 * openMeTab, clicks the tab's bottom bar entry, then reads and clicks views inside the fragment
 * tagged "me". The helpers share the controller, home and root fields, so openMeTab must run
 * before tab, click or text, and calling it again points all three at a newly built activity. The
 * checks cover the signed-out and signed-in header, the screens each row opens, the cache size
 * label and its clearing, and the Wi-Fi image switch stored in shared preferences.
 */
package com.app.news.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.app.TestServer;
import com.app.jrhb.news.R;
import com.app.model.UserInfo;
import com.app.news.Screens;
import com.app.news.activity.HomeActivity;
import com.app.news.manager.DataManager;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    ActivityController<HomeActivity> controller;
    HomeActivity home;
    View root;

    void openMeTab() {
        Screens.fresh();
        // setup() takes the new activity through create, start, resume and visible, so its bottom
        // bar can be clicked straight away.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        tab(R.id.bottombar_meLayout);
        // The lookup comes after tab has idled the main looper, because the click's posted work,
        // such as adding the fragment, runs only then.
        root = home.getSupportFragmentManager().findFragmentByTag("me").getView();
    }

    void tab(int id) {
        // Idling the main looper after the click runs what the click posted before the caller
        // reads the result.
        home.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The screen the view opens, and the "type" it passes. */
    String click(int id) {
        root.findViewById(id).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees only
        // the activity its own click started; if the click started none, next is null and this
        // line throws.
        Intent next = shadowOf(home).getNextStartedActivity();
        // The greedy regex strips everything up to the last dot, and the int extra is appended, 0
        // when absent: com.app.news.activity.LoginActivity with type 1 gives "LoginActivity1".
        return next.getComponent().getClassName().replaceAll(".*\\.", "") + next.getIntExtra("type", 0);
    }

    String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsUserAndOpensScreens() {
        openMeTab();
        final ImageView avatar = (ImageView) root.findViewById(R.id.mine_avatar_view);
        // Signed out, the header shows the login prompt and the avatar comes from the default
        // avatar drawable.
        assertEquals("点击头像登录", text(R.id.mine_nickname_text));
        assertEquals(R.drawable.avatar, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        assertEquals("LoginActivity1", click(R.id.mine_avatar_view));
        assertEquals("MyCollectActivity0", click(R.id.mine_news_collect_text));
        assertEquals("PostActivity0", click(R.id.mine_news_post_text));
        assertEquals("AboutUsActivity0", click(R.id.mine_about_us_layout));

        UserInfo user = new UserInfo(); // signed in on the login screen, then back here
        user.setMid("10001");
        user.setUserid("小明");
        user.setFace("pics/weather.png");
        // Storing the user changes nothing on screen by itself; the nickname is only checked after
        // the pause and resume that follow.
        DataManager.getInstance(home).saveUser(home, user);
        controller.pause().resume();
        assertEquals("小明", text(R.id.mine_nickname_text));
        // The face is a relative picture path loaded asynchronously, so the test waits until the
        // avatar no longer comes from the default drawable instead of asserting at once.
        TestServer.await(() -> shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.drawable.avatar);
        // Signed in, the same avatar opens account settings, again with type 1.
        assertEquals("AccountSettingsActivity1", click(R.id.mine_avatar_view));
    }

    @Test
    public void cacheSizeIsShownClearedAndReloaded() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "c");
        // 2048 bytes in the app's cache dir are shown as 2048 / 1024 = "2.00KB".
        Files.write(cached.toPath(), new byte[2048]);
        openMeTab();
        assertEquals("2.00KB", text(R.id.mine_cache_size));
        root.findViewById(R.id.mine_clear_cache_layout).performClick();
        assertEquals("成功清除缓存", ShadowToast.getTextOfLatestToast());
        // An empty cache shows the zero value in its own unit, "0.0Byte", not "0.00KB".
        assertEquals("0.0Byte", text(R.id.mine_cache_size));
        assertFalse(cached.exists());

        // 3072 bytes would show as "3.00KB".
        Files.write(cached.toPath(), new byte[3072]);
        // Leaving the Me tab and coming back, without rebuilding the activity, is what makes the
        // label read the cache size again.
        tab(R.id.bottombar_newsLayout);
        tab(R.id.bottombar_meLayout);
        assertEquals("3.00KB", text(R.id.mine_cache_size));
    }

    @Test
    public void wifiSwitchIsStoredAndReadBack() {
        openMeTab();
        // From its default, the first click turns the switch on and writes true under
        // loadimg_in_wifi_mode in the jrhb_settings file.
        root.findViewById(R.id.mine_wifi_images_switch).performClick();
        assertTrue(home.getSharedPreferences("jrhb_settings", 0).getBoolean("loadimg_in_wifi_mode", false));
        openMeTab(); // shows it on, so a click turns it off
        root.findViewById(R.id.mine_wifi_images_switch).performClick();
        // The default here is true, so the assertion passes only if false was actually written.
        assertFalse(home.getSharedPreferences("jrhb_settings", 0).getBoolean("loadimg_in_wifi_mode", true));
    }
}
