package com.app.news;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.app.TestServer;
import com.app.news.activity.HomeActivity;
import com.app.news.database.DataBaseManager;
import com.app.news.manager.DataManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the app's screens and touches them as the user does (coordinates in the view). */
public final class Screens {

    private Screens() {
    }

    /** HomeActivity as FirstActivity leaves it, talking to the news server stand-in. */
    public static HomeActivity home() {
        TestServer.SERVER.url();
        DataManager.instance = null; // statics outlive a test's app
        DataBaseManager.instance = null;
        DataManager.getInstance(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Presses at (x, y), moves by dy in four steps and lifts: a pull down (dy > 0) or up. */
    public static void pull(View v, float x, float y, float dy) {
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 4; i++) {
            touch(v, MotionEvent.ACTION_MOVE, x, y + dy * i / 4);
        }
        touch(v, MotionEvent.ACTION_UP, x, y + dy);
    }

    public static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }
}
