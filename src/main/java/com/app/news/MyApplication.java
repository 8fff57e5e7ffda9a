/*
 * Holds process-wide state set once in onCreate: the static instance and the absolute path of the
 * images directory under internal storage, which BitmapUtil.saveBitmap writes into. Both statics
 * are null until onCreate runs. It also reads the app's version name and checks whether a network
 * is connected.
 */
package com.app.news;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;

public class MyApplication extends Application {

    public static MyApplication instance;

    /** 存放图片(裁剪后的头像、爆料图片)的目录 */
    public static String imageDir;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        File dir = new File(getFilesDir(), "images");
        // mkdirs returns false when the directory already exists; the path is used either way.
        dir.mkdirs();
        imageDir = dir.getAbsolutePath();
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An empty string is returned when the package cannot be found.
            return "";
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // False when there is no active network at all.
        return info != null && info.isConnected();
    }
}
