/*
 * Checks JrhbPlatform.doAuthorize for both states of the saved login: with no saved user, and
 * after DataManager has saved one.
 */
package com.app.news;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import cn.sharesdk.socialization.SocializationCustomPlatform.UserBrief;
import com.app.model.UserInfo;
import com.app.news.activity.LoginActivity;
import com.app.news.manager.DataManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class JrhbPlatformTest {

    @Test
    public void authorizeAsksForLoginOrAnswersSavedUser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JrhbPlatform platform = new JrhbPlatform(activity);
        // With no saved user it returns null and starts LoginActivity with extra type 1.
        assertNull(platform.doAuthorize());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("type", 0));

        UserInfo user = new UserInfo();
        user.setUserid("网友5678");
        user.setFace("uploads/avatar/1.png");
        // Once a user is saved through DataManager, the same platform object returns that user's
        // data.
        DataManager.getInstance(activity).saveUser(activity, user);
        UserBrief brief = platform.doAuthorize();
        // The brief's userId is taken from the saved userid and its avatar from the face path.
        assertEquals("网友5678", brief.userId);
        assertEquals("uploads/avatar/1.png", brief.userAvatar);
        // With a user saved, no login screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
