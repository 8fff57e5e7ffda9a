/*
 * Test helpers for screen tests. fresh() resets the app's singletons and makes sure the test
 * NewsServer is up. home() and show() put a screen on the main thread. started() and opened() read
 * the next activity a screen launched. pull(), drag() and touch() send MotionEvents straight to a
 * view, in view coordinates.
 */
package com.app.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.app.TestServer;
import com.app.jrhb.news.R;
import com.app.model.NewsDetail;
import com.app.news.activity.HomeActivity;
import com.app.news.activity.NewDetailActivity;
import com.app.news.database.DataBaseManager;
import com.app.news.manager.DataManager;
import com.app.ui.fragment.FragmentSwitcher;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the app's screens and touches them (coordinates in the view). */
public final class Screens {

    /** The app as FirstActivity leaves it, with the news server stand-in. */
    public static void fresh() {
        // Only to start the server before DataManager first reads the server address.
        TestServer.SERVER.url();
        DataManager.instance = null; // statics outlive a test's app
        DataBaseManager.instance = null;
        // Creates DataManager again for this test's application.
        DataManager.getInstance(RuntimeEnvironment.getApplication());
    }

    public static HomeActivity home() {
        fresh();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Shows a fragment in HomeActivity as its bottom tabs do (tag "live": no tab has it). */
    public static Fragment show(HomeActivity home, Class<? extends Fragment> screen, Bundle args) {
        new FragmentSwitcher(home.getSupportFragmentManager(), R.id.activity_main_content).switchTo(screen, "live", args);
        // The fragment transaction runs on the main looper, so idling lets it finish before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentByTag("live");
    }

    public static String started(Activity a) {
        // Takes the intent off the shadow's queue, so each call sees the next launch.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** The news opened in NewDetailActivity. */
    public static NewsDetail opened(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NewDetailActivity.class.getName(), next.getComponent().getClassName());
        // The news item travels as a Serializable extra under the key newdetail.
        return (NewsDetail) next.getSerializableExtra("newdetail");
    }

    /** Presses at (10, y), moves by dy in ten steps and lifts: a pull down (dy > 0) or up. */
    public static void pull(View v, float y, float dy) {
        float x = 10;
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) {
            // Ten equal steps: with dy 300 each move goes 30 px further, ending at y + 300.
            touch(v, MotionEvent.ACTION_MOVE, x, y + dy * i / 10);
        }
        touch(v, MotionEvent.ACTION_UP, x, y + dy);
    }

    /** Long-presses cell from of a grid and drags it onto cell to (same row). */
    public static void drag(ViewGroup grid, int from, int to) {
        shadowOf(Looper.getMainLooper()).idle(); // lays the grid out
        View a = grid.getChildAt(from);
        // Presses 5 px inside the first cell; dx is the horizontal gap between the two cells' left
        // edges, so the drag lands 5 px inside the target.
        float x = a.getLeft() + 5, y = a.getTop() + 5, dx = grid.getChildAt(to).getLeft() - a.getLeft();
        touch(grid, MotionEvent.ACTION_DOWN, x, y);
        // Advances the main looper's clock well past the press, so the long-press callback fires
        // before the move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the long press
        touch(grid, MotionEvent.ACTION_MOVE, x + dx, y);
        touch(grid, MotionEvent.ACTION_UP, x + dx, y);
    }

    public static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, with meta state 0.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }
}
