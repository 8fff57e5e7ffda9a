/*
 * Checks the sex selector against the signed-up user's saved value, which it keeps in the nickname
 * field. The icons start from that value. Tapping the current sex does nothing, while tapping the
 * other one updates both the server and the saved user.
 */
package com.app.news.activity;

import static com.app.news.activity.LoginActivityTest.*;
import static org.junit.Assert.*;

import android.view.View;
import com.app.TestServer;
import com.app.jrhb.news.R;
import com.app.model.UserInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SexSelectorActivityTest {

    @Test
    public void changesTheSex() {
        UserInfo user = signUp("13900000061");
        // Setting the nickname to 女 makes female the starting choice.
        user.setNickname("女");
        save(user);
        SexSelectorActivity a = Robolectric.buildActivity(SexSelectorActivity.class).setup().get();
        View male = a.findViewById(R.id.maleIcon), female = a.findViewById(R.id.femaleIcon);
        assertEquals(View.INVISIBLE, male.getVisibility());
        assertEquals(View.VISIBLE, female.getVisibility());
        click(a, R.id.femaleLayout);
        // No dialog appears when the current choice is tapped again.
        assertNull(ShadowDialog.getLatestDialog());
        click(a, R.id.maleLayout);
        TestServer.await(() -> male.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, female.getVisibility());
        assertEquals("男", saved().getNickname());
    }
}
