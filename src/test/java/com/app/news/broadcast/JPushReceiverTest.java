/*
 * Checks how the push receiver turns a notification into an article screen. push sends an opened
 * notification as a real broadcast, so whatever receiver the app registers handles it. Other
 * actions are handed straight to a new receiver. In both cases push returns the activity started
 * on the application, or null. The opened intent must carry a NewsDetail built from the extra's
 * JSON and the notification title; the first test then collects that article.
 */
package com.app.news.broadcast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import cn.jpush.android.api.JPushInterface;
import com.app.jrhb.news.R;
import com.app.model.NewsDetail;
import com.app.news.activity.NewDetailActivity;
import com.app.news.database.DataBaseManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    static Intent push(String action, String extra) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits delivery to this app.
        Intent intent = new Intent(action).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extra)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "夜间消费点亮城市经济")
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7);
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            app.sendBroadcast(intent);
            // Broadcasts are delivered on the main looper, so it is idled before the started
            // activity is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } else {
            // Other actions skip delivery and call onReceive directly.
            new JPushReceiver().onReceive(app, intent);
        }
        // A receiver starts activities through the application context, so the application's
        // shadow holds the intent.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void openedNotificationOpensTheArticle() {
        Intent i = push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"news_id\":\"10001\",\"type_id\":\"10\"}");
        assertEquals(NewDetailActivity.class.getName(), i.getComponent().getClassName());
        // NEW_TASK is required because the start comes from a non-activity context.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        NewsDetail news = (NewsDetail) i.getSerializableExtra("newdetail");
        assertEquals("10001", news.getId());
        assertEquals("10", news.getTypeid());
        assertEquals("夜间消费点亮城市经济", news.getTitle());
        // Clearing the database singleton makes getInstance below open it again for this test.
        DataBaseManager.instance = null;
        NewDetailActivity a = Robolectric.buildActivity(NewDetailActivity.class, i).setup().get();
        a.findViewById(R.id.side_top_bar_right_button).performClick();
        // Tapping the collect item in the latest popup stores the open article.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_collect).performClick();
        assertEquals("10001", DataBaseManager.getInstance(a).queryCollected().get(0).getId()); // listed in 我的收藏
    }

    @Test
    public void otherActionsOnlyLogAndBadExtraOpensEmptyArticle() {
        // A received, unopened notification starts no activity.
        assertNull(push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"news_id\":\"1\"}"));
        // An extra that is not JSON still opens the article screen, with a NewsDetail whose id is
        // null and whose title from the notification is not set either.
        NewsDetail news = (NewsDetail) push(JPushInterface.ACTION_NOTIFICATION_OPENED, "not json").getSerializableExtra("newdetail");
        assertNull(news.getId());
        assertNull(news.getTitle());
    }
}
