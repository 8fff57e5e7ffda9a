/*
 * Checks the splash screen's automatic sign-in: after its delay it signs in with whatever user is
 * saved and then opens HomeActivity. Phone users sign in with their stored mobile and password,
 * and third-party users through their remark and location. A failed request still leads home, with
 * the saved user left as it was.
 */
package com.app.news.activity;

import static com.app.news.activity.LoginActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.app.TestServer;
import com.app.model.UserInfo;
import com.app.news.Screens;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    static UserInfo user(String mobile, String password, String remark, String location) {
        UserInfo u = new UserInfo();
        u.setMobile(mobile);
        u.setPassword(password);
        u.setRemark(remark);
        u.setLocation(location);
        return u;
    }

    /** The splash screen, after its fade, goes on to HomeActivity. */
    static void start() {
        FirstActivity a = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Advancing the main looper by two seconds runs the fade's delayed work, after which
        // sign-in starts and the test waits for the screen to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.await(a::isFinishing);
        assertEquals(HomeActivity.class.getName(), Screens.started(a));
    }

    @Test
    public void signsInAgainWithSavedUser() {
        String nickname = signUp("13900000011").getUserid();
        // Only mobile and password are saved; afterwards the stored userid must be the nickname
        // the server returned at signUp.
        save(user("13900000011", "123456", null, null));
        start();
        assertEquals(nickname, saved().getUserid());
        assertEquals("123456", saved().getPassword());
    }

    @Test
    public void thirdPartyUserSignsInThroughAppLogin() {
        save(user(null, null, "wx-2001", "2"));
        start();
        assertEquals("wx-2001", saved().getRemark());
        assertEquals(5, saved().getMid().length());
    }

    @Test
    public void requestErrorGoesHome() { // no saved user: StartTest
        save(user("13900000012", "123456", null, null));
        // This number was never registered through signUp, so the saved record keeps its mobile
        // and gains no mid.
        start();
        assertEquals("13900000012", saved().getMobile());
        assertNull(saved().getMid());
    }
}
