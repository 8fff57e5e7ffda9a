/*
 * Walks the older registration form through its empty-field checks and the sex popup, then submits
 * it to the test server. Six submits each hit the next missing item in order. The last missing
 * item is the unchosen sex, which has no input field.
 */
package com.app.news.activity;

import static com.app.news.activity.LoginActivityTest.*;
import static org.junit.Assert.*;

import android.widget.TextView;
import com.app.TestServer;
import com.app.jrhb.news.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void fillsTheFormAndSendsIt() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        int[] fields = {R.id.usernameEdit, R.id.nicknameEdit, R.id.passwordEdit, R.id.confirmEdit, R.id.emailEdit};
        String[] toasts = {"请输入用户名", "请输入昵称", "请输入登录密码", "请输入确认密码", "请输入电子邮箱", "请选择性别"};
        // The loop runs six times for five fields, so when i is 5 it only checks the sex toast and
        // types nothing.
        for (int i = 0; i < toasts.length; i++) {
            click(a, R.id.submitButton);
            assertEquals(toasts[i], toast());
            if (i < fields.length) type(a, fields[i], i == 0 ? "13900000031" : "abc123");
        }
        TextView sex = (TextView) a.findViewById(R.id.sexText);
        // The sex popup reuses the photo popup's view ids: photo_album gives 女 and camera gives 男,
        // matching substring(i, i + 1) for i = 0 and 1.
        int[] choices = {R.id.photo_album, R.id.camera};
        for (int i = 0; i < 2; i++) {
            sex.performClick();
            assertTrue(a.sexPopup.isShowing());
            a.sexPopup.getContentView().findViewById(choices[i]).performClick();
            assertFalse(a.sexPopup.isShowing());
            assertEquals("女男".substring(i, i + 1), sex.getText().toString());
        }
        click(a, R.id.submitButton);
        // the server wants an sms code, which this form lacks
        TestServer.await(() -> "验证码错误".equals(toast()));
        assertFalse(a.isFinishing());
    }
}
