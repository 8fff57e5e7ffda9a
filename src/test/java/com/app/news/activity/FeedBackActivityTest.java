package com.app.news.activity;

import static org.junit.Assert.*;

import com.app.TestServer;
import com.app.jrhb.news.R;
import com.app.model.UserInfo;
import com.app.news.manager.DataManager;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    static JSONObject send(String content, String email) {
        int before = TestServer.SERVER.comments.size();
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        a.feedbackContent.setText(content);
        a.emailInput.setText(email);
        a.findViewById(R.id.side_top_bar_right_text).performClick();
        if (content.isEmpty() || email.isEmpty()) {
            assertFalse(a.isFinishing());
            return null;
        }
        TestServer.await(a::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, TestServer.SERVER.comments.size());
        return TestServer.SERVER.comments.get(before);
    }

    @Test
    public void feedbackIsSentAndScreenCloses() throws Exception {
        JSONObject c = send("新闻更新很及时", "reader@example.com");
        assertEquals("", c.getString("user_id"));
        assertEquals("新闻更新很及时", c.getString("content"));
        assertEquals("reader@example.com", c.getString("email"));
    }

    @Test
    public void emptyFieldsAreRefusedAndSavedUserIsSent() throws Exception {
        assertNull(send("", "reader@example.com"));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(send("意见", ""));
        assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast());
        UserInfo user = new UserInfo();
        user.setUserid("网友1234");
        DataManager.getInstance(RuntimeEnvironment.getApplication()).saveUser(RuntimeEnvironment.getApplication(), user);
        assertEquals("网友1234", send("意见", "a@b.c").getString("user_id"));
    }
}
