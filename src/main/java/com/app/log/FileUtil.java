/*
 * Collects file and media helpers. They cover Java serialization of one object to and from an
 * app-private file, building a file Uri and a timestamped image name, reading an asset as text,
 * and mapping an image Uri to a filesystem path through the MediaStore DATA column. Errors while
 * reading or writing object files, reading assets or looking up document images are printed, and
 * the method then returns null, skips the write or returns an empty string.
 */
package com.app.log;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class FileUtil {
  /**
   * Evaluated once at class load; it guards DocumentsContract calls, which exist only from KitKat
   * on.
   */
  static boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
  /**
   * Computed once at class load from the external storage root.
   */
  public static final String dcimDirectory = Environment
      .getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DCIM;

  public static Uri toFileUri(String file) {
    return Uri.parse("file://" + file);
  }

  /**
   * Returns null when the file is missing or cannot be read back as an object.
   */
  public static Serializable readObjectFromFile(Context context,
      String filename) {
    Serializable serializable = null;
    FileInputStream fStream;
    try {
      fStream = context.openFileInput(filename);
    } catch (FileNotFoundException e1) {
      e1.printStackTrace();
      return null;
    }
    try {
      ObjectInputStream iStream = new ObjectInputStream(fStream);
      serializable = (Serializable) iStream.readObject();
      iStream.close();
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e2) {
      e2.printStackTrace();
    }
    return serializable;
  }

  public static String createImageFileName() {
    // HH is the 24-hour clock, giving 14 digits, so two names made within the same second are
    // equal.
    return "IMG_" + DateUtil.formatNow("yyyyMMddHHmmss") + ".jpg";
  }

  @SuppressLint("NewApi")
  public static String getRealPathFromUri(Context context, Uri uri) {
    // The short-circuit keeps DocumentsContract from being touched before KitKat; plain content
    // Uris and older versions query the Uri directly.
    if (!isKitKatOrLater||!DocumentsContract.isDocumentUri(context, uri)) {
      return getContentImagePath(context, uri);
    } else {
      return getDocumentImagePath(context, uri);
    }
  }

  public static void writeObjectToFile(Context context, String filename,Serializable serializable) {
    FileOutputStream fStream = null;
    try {
      // MODE_PRIVATE replaces any existing file of that name.
      fStream = context.openFileOutput(filename, Context.MODE_PRIVATE);
    } catch (FileNotFoundException e1) {
      e1.printStackTrace();
      return;
    }
    try {
      ObjectOutputStream oStream = new ObjectOutputStream(fStream);
      oStream.writeObject(serializable);
      oStream.close();
    } catch (IOException e2) {
      e2.printStackTrace();
    }
  } 

  @SuppressLint("NewApi")
  private static String getDocumentImagePath(Context context, Uri uri) {
    String documentId = DocumentsContract.getDocumentId(uri);
    String filePath = "";
    try {
      // Takes the second colon-separated part as the image _ID, so an id of image:42 queries
      // _ID=42; an id with no colon, like any other error here, leaves the empty path.
      documentId = documentId.split(":")[1];
      String[] column = { MediaStore.Images.Media.DATA };
      String sel = MediaStore.Images.Media._ID + "=?";
      Cursor cursor = context.getContentResolver().query(
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, sel,
          new String[] { documentId }, null);
      int columnIndex = cursor.getColumnIndexOrThrow(column[0]);
      if (cursor.moveToFirst()) {
        filePath = cursor.getString(columnIndex);
      }
      cursor.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return filePath;
  }

  public static String readAssetText(Context context, String filePath) {
    String result = "";
    try {
      Resources resources = context.getResources();
      AssetManager am = resources.getAssets();
      InputStream is = am.open(filePath);
      InputStreamReader inputReader = new InputStreamReader(is);
      BufferedReader bReader = new BufferedReader(inputReader);
      String line = "";
      // Lines are joined with no separator, so an asset holding the lines a and b reads as ab; on
      // error the text read so far is returned.
      while ((line = bReader.readLine()) != null) {
        result += line;
      }
      bReader.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  private static String getContentImagePath(Context context, Uri contentUri) {
    String[] proj = { MediaStore.Images.Media.DATA };
    Cursor cursor = context.getContentResolver().query(contentUri, proj, null,
        null, null);
    // The path is the DATA column of the first row.
    cursor.moveToFirst();
    int column_index = cursor.getColumnIndex(proj[0]);
    String path = cursor.getString(column_index);
    cursor.close();
    System.out.println(path);
    return path;
  }
}
