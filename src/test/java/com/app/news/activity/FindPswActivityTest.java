/*
 * Walks the password recovery flow. The login screen's forgot link opens the phone step, which
 * hands the number to the code-and-new-password step through the phone extra. Each step's
 * empty-field toast is checked in order, and finishing the second step also closes the first. A
 * final login with the new password must reach HomeActivity.
 */
package com.app.news.activity;

import static com.app.news.activity.LoginActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.app.TestServer;
import com.app.jrhb.news.R;
import com.app.news.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FindPswActivityTest {

    @Test
    public void recoversThePassword() {
        String phone = "13900000041";
        signUp(phone);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.forgot);
        assertEquals(FindPswActivity.class.getName(), Screens.started(login));
        FindPswActivity a = Robolectric.buildActivity(FindPswActivity.class).setup().get();
        click(a, R.id.activity_find_psw_next_btn);
        assertEquals("请输入手机号", toast());
        type(a, R.id.activity_find_psw_phone_ed, phone);
        click(a, R.id.activity_find_psw_next_btn);
        // The intent the phone step starts is reused to build the next screen, so the extra it
        // carries is exactly what the second step sees.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(phone, intent.getStringExtra("phone"));
        FindPswActivity1 b = Robolectric.buildActivity(FindPswActivity1.class, intent).setup().get();
        click(b, R.id.activity_find_password_submit_btn);
        assertEquals("请输入验证码", toast());
        RegisterNewActivityTest.sendCode(b, R.id.activity_find_password_sendcode_btn);
        type(b, R.id.activity_find_password_code_ed, TestServer.SERVER.lastCode(phone));
        click(b, R.id.activity_find_password_submit_btn);
        // The code is checked before the password: with a code typed but no password, the password
        // toast appears.
        assertEquals("请输入新密码", toast());
        type(b, R.id.activity_find_password_password_ed, "654321");
        click(b, R.id.activity_find_password_submit_btn);
        TestServer.await(b::isFinishing);
        assertTrue(a.isFinishing());
        LoginActivity again = login(new Intent(), phone, "654321");
        TestServer.await(again::isFinishing);
        assertEquals(HomeActivity.class.getName(), Screens.started(again));
    }
}
