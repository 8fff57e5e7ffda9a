/*
 * Thin wrappers over android.util.Log and System.out. log writes at verbose level, debug and d at
 * debug level, and info at info level, with "jrhb" as the tag when none is given. print and
 * printTagged go to standard output instead of logcat.
 */
package com.app.log;

import android.util.Log;

public class Logger {
  private static final String TAG = "jrhb";

  public static void log(String msg) {
    log(TAG, msg);
  }

  public static void log(String tag, String msg) {
    Log.v(tag, msg);
  }

  public static void logTagged(String tag, String msg) {
    log(tag, msg);
  }

  public static void debug(String msg) {
    debug(TAG, msg);
  }

  public static void debug(String tag, String msg) {
    Log.d(tag, msg);
  }

  public static void d(String msg) {
    debug(msg);
  }

  public static void info(String msg) {
    Log.i(TAG, msg);
  }

  public static void print(String msg) {
    System.out.println(msg);
  }

  public static void printTagged(String tag, String msg) {
    System.out.println(tag + ": " + msg);
  }
}
