/*
 * Caches decoded bitmaps by url in one static LruCache shared by every call, loads misses on a
 * three-thread pool, and posts each result back to the main thread. display tags the view with its
 * url before anything else. The posted runnable sets the bitmap only if that tag still matches, so
 * the newest request for a view wins.
 */
package com.app.log;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.app.jrhb.news.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an image from an http address or a local file path off the main thread and sets it on
 * the ImageView, keeping recent images in memory. The options are the drawable shown while the
 * image loads or when it cannot be loaded.
 */
public class ImageLoader {
  // sizes in KB, an eighth of the heap
  private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
      (int) (Runtime.getRuntime().maxMemory() / 1024 / 8)) {
    @Override
    protected int sizeOf(String key, Bitmap value) {
      // Kilobytes, to match the unit of the maximum size: a 200x200 ARGB_8888 bitmap is 160000
      // bytes and counts as 156.
      return value.getByteCount() / 1024;
    }
  };
  /**
   * At most three images load at once; further tasks wait in the pool's queue.
   */
  private static final ExecutorService executor = Executors.newFixedThreadPool(3);
  /**
   * Bound to the main looper, because views may only be touched on the UI thread.
   */
  private static final Handler handler = new Handler(Looper.getMainLooper());

  /** The placeholder drawable (drawable.load_noimg). */
  public static int getOptions() {
    return R.drawable.load_noimg;
  }

  public static void displayImage(String url, ImageView view) {
    display(url, view);
  }

  public static void display(String url, ImageView view) {
    display(url, view, 0);
  }

  public static void display(final String url, final ImageView view, int options) {
    // The tag marks the url the view waits for, so a recycled view keeps only its latest image.
    view.setTag(url);
    Bitmap bitmap = cache.get(url);
    if (bitmap != null) {
      view.setImageBitmap(bitmap);
      return;
    }
    // 0 means no placeholder, so the view keeps whatever image it already showed until the load
    // finishes.
    if (options != 0) {
      view.setImageResource(options);
    }
    executor.execute(new Runnable() {
      public void run() {
        final Bitmap loaded = load(url);
        // A failed load leaves the view as it is and caches nothing, so the next display call
        // tries again.
        if (loaded == null) {
          return;
        }
        // LruCache synchronizes internally, so putting from a worker thread is allowed.
        cache.put(url, loaded);
        handler.post(new Runnable() {
          public void run() {
            if (url.equals(view.getTag())) {
              view.setImageBitmap(loaded);
            }
          }
        });
      }
    });
  }

  private static Bitmap load(String url) {
    // Both http and https addresses start with "http". Anything else is decoded as a file path,
    // which gives null if the file cannot be read.
    if (!url.startsWith("http")) {
      return BitmapFactory.decodeFile(url);
    }
    HttpURLConnection conn = null;
    try {
      conn = (HttpURLConnection) new URL(url).openConnection();
      // 10-second connect and read limits. A timeout throws, is logged and yields null.
      conn.setConnectTimeout(10000);
      conn.setReadTimeout(10000);
      InputStream is = conn.getInputStream();
      try {
        return BitmapDecoder.getInstance().decodeStream(is);
      } finally {
        is.close();
      }
    } catch (Exception e) {
      Logger.debug("ImageLoader", "load failed: " + url + " " + e);
      return null;
    } finally {
      if (conn != null) {
        // The stream and the connection are closed on every path, including a failed decode.
        conn.disconnect();
      }
    }
  }
}
