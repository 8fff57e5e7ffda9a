/*
 * Covers the phone registration screen reached from login: empty-field toasts, the code countdown,
 * then a successful register. sendCode is static so other tests can share it. It advances the main
 * looper by hand, so the countdown is checked without waiting in real time.
 */
package com.app.news.activity;

import static com.app.news.activity.LoginActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;
import com.app.TestServer;
import com.app.jrhb.news.R;
import com.app.news.Screens;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterNewActivityTest {

    /** Send code: once sent, a 60 s countdown, then 重新发送. */
    static void sendCode(Activity a, int button) {
        Button send = (Button) a.findViewById(button);
        send.performClick();
        // Waiting on clickability rather than on the text lets the send request finish before the
        // countdown is read.
        TestServer.await(() -> !send.isClickable());
        // Both 60 and 59 are accepted because one tick may already have passed when the await
        // returns.
        assertTrue(send.getText().toString().matches("(60|59)秒"));
        // After 58 more seconds the count is 2 or 1, depending on that first tick; 2 further
        // seconds always reach the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertTrue(send.getText().toString().matches("[12]秒"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("重新发送", send.getText().toString());
        assertTrue(send.isClickable());
    }

    @Test
    public void registersByPhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.registerButton);
        // Only the started class name is checked; the new activity is then built directly, not
        // from that intent.
        assertEquals(RegisterNewActivity.class.getName(), Screens.started(login));
        RegisterNewActivity a = Robolectric.buildActivity(RegisterNewActivity.class).setup().get();
        click(a, R.id.sendCodeButton);
        assertEquals("请输入手机号", toast());
        int[] fields = {R.id.phoneEdit, R.id.codeEdit, R.id.passwordEdit, R.id.confirmEdit};
        String[] toasts = {"请输入手机号", "请输入验证码", "请输入密码", "请再次输入密码"};
        for (int i = 0; i < fields.length; i++) {
            click(a, R.id.registerButton);
            assertEquals(toasts[i], toast());
            type(a, fields[i], i == 0 ? "13900000021" : "123456");
            // The code is sent right after the phone is typed; before that, the first click on
            // send gave the phone toast.
            if (i == 0) sendCode(a, R.id.sendCodeButton);
        }
        // The 123456 typed in the loop is overwritten with the code the server last issued for
        // this phone, so the register call succeeds.
        type(a, R.id.codeEdit, TestServer.SERVER.lastCode("13900000021"));
        click(a, R.id.registerButton);
        TestServer.await(a::isFinishing);
        assertEquals("注册成功", toast());
    }
}
