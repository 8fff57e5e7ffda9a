package com.app.news.activity;

import static com.app.news.activity.LoginActivityTest.click;
import static com.app.news.activity.LoginActivityTest.save;
import static com.app.news.activity.LoginActivityTest.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.DatePicker;
import android.widget.TextView;
import com.app.TestServer;
import com.app.jrhb.news.R;
import com.app.model.UserInfo;
import com.app.news.MyApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsActivityTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsOpenTheirScreensAndShowTheNewValue() {
        UserInfo user = LoginActivityTest.signUp("13900000101");
        save(user);
        AccountSettingsActivity a = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        assertEquals(user.getUserid(), text(a, R.id.nickName_tv));
        assertEquals("13900000101", text(a, R.id.iphone_tv));
        int[] rows = {R.id.nickName_layout, R.id.sexAccount_layout, R.id.email_layout, R.id.iphone_layout};
        int[] shown = {R.id.nickName_tv, R.id.sex_account_tv, R.id.email_tv, R.id.iphone_tv};
        String[] values = {"新昵称", "女", "reader@news.example", "13900000102"};
        Class<?>[] screens = {NickNameActivity.class, SexSelectorActivity.class, EmailActivity.class, BindIphoneActivity.class};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(screens[i].getName(), started.intent.getComponent().getClassName());
            // the new value, saved as that screen saves it
            if (i == 0) user.setUserid(values[0]);
            if (i == 1) user.setNickname(values[1]);
            if (i == 2) user.setEmail(values[2]);
            if (i == 3) user.setMobile(values[3]);
            save(user);
            shadowOf(a).receiveResult(started.intent, i == 1 ? Activity.RESULT_CANCELED : 111, null);
            assertEquals(values[i], text(a, shown[i]));
        }
    }

    @Test
    public void setsBirthdayAndUploadsAvatar() {
        save(LoginActivityTest.signUp("13900000111"));
        AccountSettingsActivity a = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        click(a, R.id.birthday_layout);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(1990, 4, 6);
        click(picker, R.id.okButton);
        TestServer.await(() -> "1990-05-06".equals(text(a, R.id.birthday_account_tv)));
        click(a, R.id.headIcon_layout);
        assertTrue(a.photoPopup.isShowing());
        a.photoPopup.getContentView().findViewById(R.id.photo_album).performClick();
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1200, pick.requestCode);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1300, crop.requestCode);
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        TestServer.await(() -> saved().getFace() != null && saved().getFace().startsWith(MyApplication.imageDir));
    }

    @Test
    public void exitSignsOutAndSigningInClosesSettings() {
        save(LoginActivityTest.signUp("13900000121"));
        AccountSettingsActivity a = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        click(a, R.id.exit_btn);
        assertNull(saved());
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("type", 0));
        LoginActivity login = LoginActivityTest.login(intent, "13900000121", "123456");
        TestServer.await(login::isFinishing);
        assertTrue(a.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("123456", saved().getPassword());
    }
}
