/*
 * Saves a signed-up user and checks the empty-nickname toast. It then saves a new nickname and
 * expects the screen to finish with result code 111 and the stored user's userid to hold it.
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
public class NickNameActivityTest {

    @Test
    public void savesTheNickname() {
        save(signUp("13900000051"));
        NickNameActivity a = Robolectric.buildActivity(NickNameActivity.class).setup().get();
        click(a, R.id.saveButton);
        assertEquals("请输入昵称", toast());
        type(a, R.id.nickname, "新昵称");
        click(a, R.id.saveButton);
        // Waiting for the finish lets the asynchronous save complete before the result code and
        // stored user are read.
        TestServer.await(a::isFinishing);
        assertEquals(111, shadowOf(a).getResultCode());
        assertEquals("新昵称", saved().getUserid());
    }
}
