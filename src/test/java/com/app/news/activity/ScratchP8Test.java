package com.app.news.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchP8Test {
    @Test
    public void t() {
        android.content.ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        Cursor c = cr.query(Uri.parse("content://media/external/images/media/5"), new String[]{"_data"}, null, null, null);
        System.out.println("P8 cursor " + c + " " + (c == null ? "" : c.getCount()));
        android.content.pm.ProviderInfo pi = RuntimeEnvironment.getApplication().getPackageManager().resolveContentProvider("media", 0);
        System.out.println("P8 provider " + pi);
        try {
            ContentValues v = new ContentValues(); v.put(MediaStore.Images.Media.DISPLAY_NAME, "g.jpg");
            Uri u = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
            System.out.println("P8 insert " + u); java.io.OutputStream o = cr.openOutputStream(u); o.write(new byte[20000]); o.close(); Cursor d = cr.query(u, new String[]{"_data"}, null, null, null); d.moveToFirst(); System.out.println("P8 data " + d.getCount() + " " + d.getString(0) + " " + new java.io.File(d.getString(0)).length());
        } catch (Throwable e) { System.out.println("P8 insert failed " + e); }
    }
}
