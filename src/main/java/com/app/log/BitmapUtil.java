/*
 * Small image helpers: reading the status bar height, decoding a file, starting the system crop
 * screen and writing a bitmap as JPEG into the app's image directory. cropImage and cropLargeImage
 * share the one square crop intent built by cropIntent. saveBitmap depends on
 * MyApplication.imageDir, which is set only in MyApplication.onCreate.
 */
package com.app.log;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;

import com.app.news.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BitmapUtil {
  public static int getStatusBarHeight(Resources resources) {
    // Looks up the platform's status_bar_height dimension by name. An id of 0 means it was not
    // found, and 0 pixels is returned.
    int id = resources.getIdentifier("status_bar_height", "dimen", "android");
    return id > 0 ? resources.getDimensionPixelSize(id) : 0;
  }

  /** Decodes a local image file; null when it cannot be read or decoded. */
  public static Bitmap decode(String path, Rect outPadding, BitmapFactory.Options options) {
    return BitmapFactory.decodeFile(path, options);
  }

  /**
   * Opens the system crop step on a small image at its own size. The cropped bitmap comes back
   * to onActivityResult (request 1300) in the "data" extra.
   */
  public static void cropImage(Activity activity, Uri uri) {
    activity.startActivityForResult(cropIntent(uri), 1300);
  }

  /**
   * As cropImage, but a large image is scaled down to 480x480 so the returned bitmap fits in the
   * result intent.
   */
  public static void cropLargeImage(Activity activity, Uri uri) {
    Intent intent = cropIntent(uri);
    intent.putExtra("outputX", 480);
    intent.putExtra("outputY", 480);
    intent.putExtra("scale", true);
    activity.startActivityForResult(intent, 1300);
  }

  private static Intent cropIntent(Uri uri) {
    // Asks for a 1:1 crop and, through return-data, for the bitmap itself in the result rather
    // than a file.
    Intent intent = new Intent("com.android.camera.action.CROP");
    intent.setDataAndType(uri, "image/*");
    intent.putExtra("crop", "true");
    intent.putExtra("aspectX", 1);
    intent.putExtra("aspectY", 1);
    intent.putExtra("return-data", true);
    return intent;
  }

  /** Name of the image saved for this second, so calls made together give the same name. */
  public static String newImageName() {
    return "IMG_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
  }

  public static void saveBitmap(String name, Bitmap bitmap) {
    FileOutputStream out = null;
    try {
      // The name is used as given, with no ending added; AccountSettingsActivity relies on that
      // for its avatar file.
      out = new FileOutputStream(new File(MyApplication.imageDir, name));
      // Always JPEG at quality 100, whatever the name says. An IOException from opening the file
      // is printed and not passed on.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      // Close is tried in finally so the stream is released on both paths; an error from close is
      // ignored.
      if (out != null) {
        try {
          out.close();
        } catch (IOException e) {
        }
      }
    }
  }
}
