/*
 * Checks the disclosure list's write and livelihood buttons. A signed-out reader is routed through
 * the login prompt to LoginActivity, and a signed-in reader goes straight to the posting and
 * own-livelihood screens. It reuses the click-and-name helper and signIn from
 * PeopleLivelihoodActivityTest.
 */
package com.app.news.activity;

import static com.app.news.activity.PeopleLivelihoodActivityTest.open;
import static org.junit.Assert.assertEquals;

import com.app.jrhb.news.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscloseListActivityTest {

    @Test
    public void signedOutPromptsLoginSignedInOpensScreens() {
        DiscloseListActivity screen = Robolectric.buildActivity(DiscloseListActivity.class).setup().get();
        assertEquals("LoginActivity", open(screen, R.id.write_button));
        assertEquals("LoginActivity", open(screen, R.id.livelihood_button));

        PeopleLivelihoodActivityTest.signIn();
        // The signed-in checks run on a newly built screen, created after the saved user exists.
        screen = Robolectric.buildActivity(DiscloseListActivity.class).setup().get();
        assertEquals("PostActivity", open(screen, R.id.write_button));
        assertEquals("MeLivelihoodActivity", open(screen, R.id.livelihood_button));
    }
}
