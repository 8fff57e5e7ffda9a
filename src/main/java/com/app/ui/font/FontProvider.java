/*
 * Loads the fonts/fsong.ttf asset into a Typeface on first request and returns that same instance
 * afterwards; synchronization keeps concurrent first calls from loading it twice.
 */
package com.app.ui.font;

import android.graphics.Typeface;

import com.app.news.MyApplication;

public class FontProvider {
  private static Typeface typeface = null;
  
  public synchronized static Typeface getTypeface() {
    if(typeface==null) {
      typeface = Typeface.createFromAsset(MyApplication.getInstance().getAssets(), "fonts/fsong.ttf");
    }
    return typeface;
  }
}
