/*
 * Exposes one shared decoder created at class load; decodeStream hands the stream to
 * BitmapFactory, which returns null when the data cannot be decoded.
 */
package com.app.log;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class BitmapDecoder {
  private static BitmapDecoder instance = new BitmapDecoder();
  private BitmapDecoder() {
  }
  public static BitmapDecoder getInstance() {
    return instance = instance!=null?instance:new BitmapDecoder();
  }
  public Bitmap decodeStream(InputStream is) {
    return BitmapFactory.decodeStream(is);
  }
}
