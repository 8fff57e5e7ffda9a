package com.app.news;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** A finger on a view, as the user touches it (coordinates in the view). */
public final class Finger {

    private Finger() {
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
