/*
 * Checks the livelihood screens' gating. Signed out, the add and own-list buttons show a login
 * prompt that leads to LoginActivity. Signed in, they open AddPeopleActivity and
 * MeLivelihoodActivity directly. open and signIn are shared with other tests.
 */
package com.app.news.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;
import com.app.jrhb.news.R;
import com.app.model.UserInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PeopleLivelihoodActivityTest {

    /** Clicks the button and returns the name of the screen it opens, through the login prompt when there is one. */
    static String open(Activity screen, int button) {
        screen.findViewById(button).performClick();
        // Peeking leaves the intent queued. Only when nothing was started is the login dialog
        // expected, and its right button is pressed to go on to the login screen.
        if (shadowOf(screen).peekNextStartedActivity() == null) {
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertEquals("您还没有登录，现在去登录吗？", ((TextView) prompt.findViewById(R.id.content)).getText().toString());
            prompt.findViewById(R.id.rightButton).performClick();
        }
        // Taking the next intent consumes it, so each call sees only the screen its own click
        // started. The regex keeps the text after the last dot, so
        // com.app.news.activity.LoginActivity becomes LoginActivity.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName().replaceAll(".*\\.", "");
    }

    static void signIn() {
        UserInfo user = new UserInfo();
        // A saved user with only a mid set is enough for these screens to treat the reader as
        // signed in.
        user.setMid("10001");
        LoginActivityTest.save(user);
    }

    @Test
    public void signedOutPromptsLoginSignedInOpensScreens() {
        PeopleLivelihoodActivity screen = Robolectric.buildActivity(PeopleLivelihoodActivity.class).setup().get();
        assertEquals("LoginActivity", open(screen, R.id.addButton));
        assertEquals("LoginActivity", open(screen, R.id.meLivelihoodButton));

        signIn();
        screen = Robolectric.buildActivity(PeopleLivelihoodActivity.class).setup().get();
        assertEquals("AddPeopleActivity", open(screen, R.id.addButton));
        assertEquals("MeLivelihoodActivity", open(screen, R.id.meLivelihoodButton));

        MeLivelihoodActivity mine = Robolectric.buildActivity(MeLivelihoodActivity.class).setup().get();
        assertEquals("AddPeopleActivity", open(mine, R.id.addButton));
        // Only checks that AddPeopleActivity can be built and set up without throwing.
        Robolectric.buildActivity(AddPeopleActivity.class).setup(); // and it opens
    }
}
