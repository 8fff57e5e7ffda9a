/*
 * Runs AccountSettingsActivity on top of a user created through LoginActivityTest's helpers:
 * signUp, save, saved, login and click. It checks which screen each row opens and that the rows
 * show new saved values. It also covers the birthday picker and the avatar upload through the
 * server, and signing out and back in.
 */
package com.app.news.activity;

import static com.app.news.activity.LoginActivityTest.*;
import static org.junit.Assert.*;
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

    /**
     * Reads the current text of a TextView on the screen.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsOpenTheirScreensAndShowTheNewValue() {
        // The user is registered on the server first, then saved locally so the screen opens
        // signed in.
        UserInfo user = signUp("13900000101");
        save(user);
        AccountSettingsActivity a = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        assertEquals(user.getUserid(), text(a, R.id.nickName_tv));
        assertEquals("13900000101", text(a, R.id.iphone_tv));
        int[] rows = {R.id.nickName_layout, R.id.sexAccount_layout, R.id.email_layout, R.id.iphone_layout};
        Class<?>[] screens = {NickNameActivity.class, SexSelectorActivity.class, EmailActivity.class, BindIphoneActivity.class};
        IntentForResult[] started = new IntentForResult[4];
        for (int i = 0; i < 4; i++) {
            click(a, rows[i]);
            // Each row opens its screen for a result; the intents are kept so results can be sent
            // back to them below.
            started[i] = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(screens[i].getName(), started[i].intent.getComponent().getClassName());
        }
        user.setUserid("新昵称"); // saved as NickNameActivity saves it, which answers 111
        save(user);
        // Result code 111 makes the screen reread the saved user and show the new nickname.
        shadowOf(a).receiveResult(started[0].intent, 111, null);
        assertEquals("新昵称", text(a, R.id.nickName_tv));
        user.setNickname("女"); // SexSelectorActivity saves at once and answers nothing
        save(user);
        // Even a cancelled result makes the screen reread the saved user.
        shadowOf(a).receiveResult(started[1].intent, Activity.RESULT_CANCELED, null);
        assertEquals("女", text(a, R.id.sex_account_tv));
    }

    @Test
    public void setsBirthdayAndUploadsAvatar() {
        save(signUp("13900000111"));
        AccountSettingsActivity a = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        click(a, R.id.birthday_layout);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(1990, 4, 6);
        picker.findViewById(R.id.okButton).performClick();
        // The new date appears only after the server has answered the change.
        TestServer.await(() -> "1990-05-06".equals(text(a, R.id.birthday_account_tv)));
        click(a, R.id.headIcon_layout);
        assertTrue(a.photoPopup.isShowing());
        a.photoPopup.getContentView().findViewById(R.id.photo_album).performClick();
        // The first result answers the album pick with a content URI; the screen then starts a
        // second activity, whose result carries the 8x8 bitmap in the data extra.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/1")));
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", photo));
        // Waits until the upload has finished and the saved face path lies under
        // MyApplication.imageDir.
        TestServer.await(() -> saved().getFace().startsWith(MyApplication.imageDir));
        // A new instance shows the birthday, proving it was saved and not only displayed.
        AccountSettingsActivity again = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        assertEquals("1990-05-06", text(again, R.id.birthday_account_tv));
    }

    @Test
    public void exitSignsOutAndSigningInClosesSettings() {
        save(signUp("13900000121"));
        AccountSettingsActivity a = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        // Signing out clears the saved user at once and starts LoginActivity with type 1.
        click(a, R.id.exit_btn);
        assertNull(saved());
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("type", 0));
        LoginActivity login = login(intent, "13900000121", "123456");
        // login finishes itself once the server accepts the password.
        TestServer.await(login::isFinishing);
        assertTrue(a.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // Signing in again stores the password that was typed.
        assertEquals("123456", saved().getPassword());
    }
}
