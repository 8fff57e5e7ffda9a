/*
 * Saves a signed-up user and checks the empty-email toast. It then submits an address and expects
 * the screen to finish with result code 111 and the saved user to hold that email.
 */
package com.app.news.activity;

import static com.app.news.activity.LoginActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.app.TestServer;
import com.app.jrhb.news.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmailActivityTest {

    @Test
    public void savesTheEmail() {
        save(signUp("13900000071"));
        EmailActivity a = Robolectric.buildActivity(EmailActivity.class).setup().get();
        click(a, R.id.btn_ok);
        assertEquals("请输入邮箱", toast());
        type(a, R.id.et_mobile, "reader@news.example");
        click(a, R.id.btn_ok);
        // The save completes asynchronously, so the test waits for the screen to close before
        // reading the result code and stored user.
        TestServer.await(a::isFinishing);
        assertEquals(111, shadowOf(a).getResultCode());
        assertEquals("reader@news.example", saved().getEmail());
    }
}
