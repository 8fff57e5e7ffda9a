/*
 * Drives the phone-binding screen end to end against the test server. A signed-up user is saved
 * first, then the empty-field toasts are checked before a real code is requested and submitted.
 * Success means the screen finishes with result code 111 and the saved user carries the new
 * mobile.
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
public class BindIphoneActivityTest {

    @Test
    public void bindsTheMobile() {
        save(signUp("13900000081"));
        BindIphoneActivity a = Robolectric.buildActivity(BindIphoneActivity.class).setup().get();
        click(a, R.id.send_code_btn);
        assertEquals("请输入手机号码", toast());
        click(a, R.id.submit_code_btn);
        assertEquals("请输入手机号码", toast());
        type(a, R.id.et_mobile, "13900000082");
        click(a, R.id.submit_code_btn);
        assertEquals("请输入验证码", toast());
        // The code is requested through the screen's own button, so the server records it and
        // lastCode can read it back for the code field.
        RegisterNewActivityTest.sendCode(a, R.id.send_code_btn);
        type(a, R.id.code, TestServer.SERVER.lastCode("13900000082"));
        click(a, R.id.submit_code_btn);
        TestServer.await(a::isFinishing);
        assertEquals(111, shadowOf(a).getResultCode());
        assertEquals("13900000082", saved().getMobile());
    }
}
