/*
 * Checks the feedback form. Blank content and blank email are each refused with a toast, and a
 * valid submission reaches the test server as a comment, after which the screen closes. The
 * user_id sent is taken from the saved user and is blank when none is saved.
 */
package com.app.news.activity;

import static com.app.news.activity.LoginActivityTest.*;
import static org.junit.Assert.assertEquals;

import com.app.TestServer;
import com.app.jrhb.news.R;
import com.app.model.UserInfo;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    /**
     * Fills the fields directly and presses the top-bar right text, which acts as the send button.
     * It returns at once, so callers wait through sent.
     */
    static FeedBackActivity send(String content, String email) {
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        a.feedbackContent.setText(content);
        a.emailInput.setText(email);
        click(a, R.id.side_top_bar_right_text);
        return a;
    }

    /** The comment the server got once the screen closed. */
    static JSONObject sent(FeedBackActivity a) {
        // Waiting for the finish first means the success toast has been shown and the server has
        // recorded the comment, so the last list entry is this one.
        TestServer.await(a::isFinishing);
        assertEquals("反馈成功", toast());
        List<JSONObject> comments = TestServer.SERVER.comments;
        return comments.get(comments.size() - 1);
    }

    @Test
    public void feedbackIsSentWithTheSavedUserAndScreenCloses() throws Exception {
        send("", "reader@example.com");
        assertEquals("内容不能为空", toast());
        send("意见", "");
        assertEquals("请输入邮箱", toast());
        JSONObject c = sent(send("新闻更新很及时", "reader@example.com"));
        assertEquals("", c.getString("user_id"));
        assertEquals("新闻更新很及时", c.getString("content"));
        assertEquals("reader@example.com", c.getString("email"));
        UserInfo user = new UserInfo();
        user.setUserid("网友1234");
        save(user);
        assertEquals("网友1234", sent(send("意见", "a@b.c")).getString("user_id"));
    }
}
