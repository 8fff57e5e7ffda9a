/*
 * Measures and clears the app's local storage: the internal cache directory, the external cache
 * directory when storage is mounted, and the databases and shared_prefs directories under
 * /data/data/<package>. getTotalCacheSize sums the same four places that clearAll empties, then
 * turns the byte count into text with formatSize.
 */
package com.app.news.manager;

import android.content.Context;
import android.os.Environment;

import com.app.log.Logger;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {
    /**
     * Adds up file lengths, recursing into subdirectories. listFiles gives null for a missing or
     * non-directory path, and the exception this causes is caught, so the sum reached so far is
     * returned and a missing directory counts as 0.
     */
    public static long getDirSize(File dirPath) {
        long total = 0;

        try {
            File[] files = dirPath.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    total += getDirSize(files[i]);
                } else {
                    total += files[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return total;
    }

    /**
     * Divides by 1024 until the value is below 1024, then rounds half up to two places, so 1536
     * becomes 1.5 and prints as "1.50KB". Below 1024 the double is appended as it is, so 512
     * prints as "512.0Byte". Values of 1024 TB or more stay in TB.
     */
    public static String formatSize(double totalSize) {
        double value = totalSize;
        String ret;
        if (value < 1024) {
            ret = totalSize + "Byte";
        } else {
            value = value / 1024.f;
            if (value < 1024) {
                // Going through Double.toString gives BigDecimal the short decimal form of the
                // double rather than its full binary expansion.
                BigDecimal bd = new BigDecimal(Double.toString(value));
                ret = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
            } else {
                value = value / 1024.f;
                if (value < 1024) {
                    BigDecimal bd = new BigDecimal(Double.toString(value));
                    ret = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
                } else {
                    value = value / 1024.f;
                    if (value < 1024) {
                        BigDecimal bd = new BigDecimal(Double.toString(value));
                        ret = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
                    } else {
                        value = value / 1024.f;
                        BigDecimal bd = new BigDecimal(value);
                        ret = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
                    }
                }
            }
        }

        return ret;
    }

    public static void clearCacheDir(Context context) {
        deleteFilesIn(context.getCacheDir());
    }

    public static void clearDatabases(Context context) {
        deleteFilesIn(new File("/data/data/" + context.getPackageName() + "/databases"));
    }

    /**
     * Deletes only the direct entries of dir and does not recurse. File.delete leaves a non-empty
     * subdirectory in place. A null or missing dir is ignored.
     */
    private static void deleteFilesIn(File dir) {
        if (dir == null) {
            return;
        }
        if (!dir.exists()) {
            return;
        }
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            for (File file : files) {
                file.delete();
            }
        }
    }

    public static void clearSharedPrefs(Context context) {
        deleteFilesIn(new File("/data/data/" + context.getPackageName() + "/shared_prefs"));
    }

    public static void clearExternalCache(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteFilesIn(context.getExternalCacheDir());
        }
    }

    public static void clearAll(final Context context) {
        clearCacheDir(context);
        clearExternalCache(context);
        clearDatabases(context);
        clearSharedPrefs(context);
    }


    public static String getTotalCacheSize(final Context context) {
        String ret;
        try {
            long cacheSize = getDirSize(context.getCacheDir());
            Logger.debug("1total=" + cacheSize);
            File file = new File("/data/data/" + context.getPackageName() + "/databases");
            cacheSize += getDirSize(file);
            Logger.debug("2total=" + cacheSize);

            file = new File("/data/data/" + context.getPackageName() + "/shared_prefs");
            cacheSize += getDirSize(file);
            Logger.debug("3total=" + cacheSize);
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                cacheSize += getDirSize(context.getExternalCacheDir());
            }
            Logger.debug("4total=" + cacheSize);
            ret = formatSize(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the size reads as "0.0Byte".
            ret = formatSize(0);
        }

        return ret;
    }
}
