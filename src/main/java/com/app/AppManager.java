/*
 * Keeps one process-wide stack of open activities in the order they were added, so any screen can
 * close one activity, every activity of a class, the newest one, or all of them. The single
 * instance is made on the first getInstance call. Callers must add each activity themselves, and
 * removing an activity always finishes it too.
 */
package com.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 应用中所有Activity的管理栈: 加入、移除(并关闭)、按类关闭以及退出应用.
 */
public class AppManager {

    private static AppManager instance;

    private Stack<Activity> activityStack = new Stack<Activity>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 将Activity加入栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 将Activity移出栈并关闭它
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
        activity.finish();
    }

    /**
     * 关闭栈中所有该类的Activity
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because removeActivity changes the stack. Matching uses equals on
        // the class, so subclasses of cls are left open.
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                removeActivity(activity);
            }
        }
    }

    /**
     * 关闭当前(最后加入的)Activity
     */
    public void finishCurrentActivity() {
        // Stack.lastElement throws NoSuchElementException when the stack is empty.
        removeActivity(activityStack.lastElement());
    }

    public void finish() {
        finishCurrentActivity();
    }

    /**
     * 关闭栈中所有Activity
     */
    public void exit() {
        // Each activity is popped before it is finished, so the stack is empty when the loop ends.
        while (!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
    }

    /**
     * 退出应用
     */
    public void exitApp() {
        exit();
    }
}
