/*
 * Covers the login screen and supplies helpers that the other activity tests import. signUp
 * creates a server account through the app's AccountController. save and saved write and read the
 * locally stored user, and click, type and toast drive views and read feedback. Tests check field
 * validation, a wrong password, the password field's input type, back exiting the whole app, and
 * third-party sign-in.
 */
package com.app.news.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;
import com.app.TestServer;
import com.app.jrhb.news.R;
import com.app.model.UserInfo;
import com.app.net.NetResult;
import com.app.net.controller.AccountController;
import com.app.net.controller.UIDelegate;
import com.app.news.Screens;
import com.app.news.manager.DataManager;
import com.app.ui.views.EditTextDelete;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** phone registered (password 123456) and signed in through the app's requests; not saved */
    static UserInfo signUp(String phone) {
        assertNotNull(TestServer.SERVER); // started before the first request
        // A one-slot array holds the latest reply, because the anonymous delegate can only capture
        // effectively final locals.
        NetResult[] r = new NetResult[1];
        AccountController ac = new AccountController(new UIDelegate() {
            public void onRequestSuccess(int id, NetResult res) { r[0] = res; }
            // Any request error throws an AssertionError carrying the server's message.
            public void onRequestError(int id, NetResult res) { throw new AssertionError(res.getErrMsg()); }
        });
        // Steps run in order: send a code, register with the code the server recorded, then log
        // in. Clearing the slot before each step makes the await wait for that step's reply, not
        // the previous one.
        for (int step = 0; step < 3; step++) {
            r[0] = null;
            if (step == 0) ac.sendCode(phone);
            if (step == 1) ac.register(phone, TestServer.SERVER.lastCode(phone), "123456", "123456");
            if (step == 2) ac.login(phone, "123456");
            TestServer.await(() -> r[0] != null);
        }
        // The login step's result object is the signed-in user, whose getUserid is the nickname
        // later tests compare against.
        return (UserInfo) r[0].getResultObject();
    }

    static void save(UserInfo user) {
        Context c = RuntimeEnvironment.getApplication();
        // Goes through the DataManager instance for the application context, so saved reads back
        // the same record.
        DataManager.getInstance(c).saveUser(c, user);
    }

    static UserInfo saved() {
        Context c = RuntimeEnvironment.getApplication();
        return DataManager.getInstance(c).loadUser(c);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static void type(Activity a, int id, String text) {
        View v = a.findViewById(id);
        // EditTextDelete fields take their text through their own setText; every other id is cast
        // to TextView.
        if (v instanceof EditTextDelete) ((EditTextDelete) v).setText(text);
        else ((TextView) v).setText(text);
    }

    /**
     * Returns right after the click without waiting, so callers await the finish or a toast
     * themselves.
     */
    static LoginActivity login(Intent intent, String phone, String pwd) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(a, R.id.register_username, phone);
        type(a, R.id.register_password, pwd);
        click(a, R.id.loginButton);
        return a;
    }

    @Test
    public void signsInAndGoesHome() {
        signUp("13900000001");
        // With both fields empty, the phone toast is the one shown.
        LoginActivity a = login(new Intent(), "", "");
        assertEquals("手机号不能为空", toast());
        type(a, R.id.register_username, "13900000001");
        click(a, R.id.loginButton);
        assertEquals("密码不能为空", toast());
        type(a, R.id.register_password, "654321");
        click(a, R.id.loginButton);
        // The wrong-password toast only appears after the server replies, so the test waits for
        // it, and the screen must stay open.
        TestServer.await(() -> "密码错误".equals(toast()));
        assertFalse(a.isFinishing());
        type(a, R.id.register_password, "123456");
        click(a, R.id.loginButton);
        TestServer.await(a::isFinishing);
        assertEquals(HomeActivity.class.getName(), Screens.started(a));
        assertEquals("13900000001", saved().getMobile());
        assertEquals("123456", saved().getPassword());
    }

    @Test
    public void passwordFieldHidesOrShowsTheText() {
        EditTextDelete field = Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.register_password);
        TextView input = field.findViewById(R.id.edit_delete_input);
        // The field starts masked; setPasswordMode(true) switches the inner input to a visible
        // password.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, input.getInputType());
        field.setPasswordMode(true);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, input.getInputType());
    }

    @Test
    public void backExitsTheApp() {
        // Another screen is opened first to show that back on the login screen finishes it too,
        // not only the login screen.
        Activity other = Robolectric.buildActivity(FindPswActivity.class).setup().get();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(a.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertTrue(a.isFinishing());
        assertTrue(other.isFinishing());
    }

    @Test
    public void thirdPartySignIn() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.male_layout);
        assertEquals("未安装微信客户端", toast());
        click(a, R.id.female_layout);
        // With no signed-in QZone user, the female_layout sign-in ends in the authorisation-failed
        // toast.
        TestServer.await(() -> "授权失败".equals(toast()));
        // A QZone user is supplied for the next click. The finally block clears it, so later tests
        // see no signed-in user even if the wait fails.
        ShareSDK.setSignedInUser(QZone.NAME, "qq-1001", "QQ网友", "");
        try {
            click(a, R.id.female_layout);
            TestServer.await(a::isFinishing);
        } finally {
            ShareSDK.setSignedInUser(QZone.NAME, null, null, null);
        }
        assertEquals(HomeActivity.class.getName(), Screens.started(a));
        // The QZone id is stored as remark, location is set to "3", and the QZone nickname becomes
        // userid.
        assertEquals("qq-1001", saved().getRemark());
        assertEquals("3", saved().getLocation());
        assertEquals("QQ网友", saved().getUserid());
    }
}
