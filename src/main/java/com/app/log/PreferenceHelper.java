/*
 * Reads and writes single boolean, string and int values in a named SharedPreferences file,
 * opening the file by name on every call. Each put builds its own editor and commits
 * synchronously, so the next get sees the value. The boolean that commit returns is ignored.
 */
package com.app.log;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
  private static SharedPreferences prefs(Context context, String file) {
    // MODE_PRIVATE keeps the file readable only by this app.
    return context.getSharedPreferences(file, Context.MODE_PRIVATE);
  }

  public static boolean getBoolean(Context context, String file, String key, boolean defValue) {
    return prefs(context, file).getBoolean(key, defValue);
  }

  public static void putBoolean(Context context, String file, String key, boolean value) {
    prefs(context, file).edit().putBoolean(key, value).commit();
  }

  public static String getString(Context context, String file, String key, String defValue) {
    return prefs(context, file).getString(key, defValue);
  }

  public static void putString(Context context, String file, String key, String value) {
    prefs(context, file).edit().putString(key, value).commit();
  }

  public static int getInt(Context context, String file, String key, int defValue) {
    return prefs(context, file).getInt(key, defValue);
  }

  public static void putInt(Context context, String file, String key, int value) {
    prefs(context, file).edit().putInt(key, value).commit();
  }
}
