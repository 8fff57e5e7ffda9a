/*
 * Checks that the picture viewer shows the image named by the picUrl extra, scaled to screen
 * width. It downloads the image to external storage under its file name unless that file is
 * already stored there. show waits until the picture view appears, then expects the progress bar
 * gone.
 */
package com.app.news.activity;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import com.app.TestServer;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowPicActivityTest {

    static ShowPicActivity show(String url) {
        ShowPicActivity a = Robolectric.buildActivity(ShowPicActivity.class, new Intent().putExtra("picUrl", url)).setup().get();
        TestServer.await(() -> a.picView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.progressBar.getVisibility());
        return a;
    }

    @Test
    public void pictureIsDownloadedShownScaledAndClosesOnTap() {
        ShowPicActivity a = show(TestServer.SERVER.url() + "pics/n1002.png");
        // The download is kept under the last path segment of the url.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "n1002.png").exists());
        Bitmap shown = ((BitmapDrawable) a.picView.getDrawable()).getBitmap();
        assertEquals(a.screenWidth, shown.getWidth());
        // The height is screenWidth * 120 / 160 in integer maths; for example 320 wide gives 240,
        // so the served picture keeps its ratio when widened.
        assertEquals(a.screenWidth * 120 / 160, shown.getHeight());
        a.picView.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void storedPictureIsShownWithoutDownload() throws Exception {
        // A 40 by 20 PNG is written under the url's file name so the activity finds it locally.
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "n1003.png"))) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShowPicActivity a = show(TestServer.SERVER.url() + "pics/n1003.png");
        // A 40 by 20 picture widened to the screen has height screenWidth / 2, for example 160 for
        // a width of 320, which shows the stored file was used.
        assertEquals(a.screenWidth / 2, ((BitmapDrawable) a.picView.getDrawable()).getBitmap().getHeight());
    }
}
