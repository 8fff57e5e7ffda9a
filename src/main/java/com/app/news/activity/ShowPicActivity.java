/*
 * Shows one picture full-width, with a progress bar until it is ready. onCreate reads the "picUrl"
 * extra and starts a background thread that calls loadBitmap. loadBitmap decodes a cached copy
 * from external storage, or starts PicDownloadTask and returns null. That task calls
 * startLoadThread again once the file is saved. The chosen orientation is kept in a field,
 * refreshed on resume and re-applied on every configuration change. Tapping the picture closes the
 * activity.
 */
package com.app.news.activity;

import com.app.jrhb.news.R;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.NavUtils;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.app.log.Logger;

import java.io.File;

public class ShowPicActivity extends Activity{

    /**
     * Set in onCreate and onResume from the display's width and height, and re-requested in
     * onConfigurationChanged.
     */
    private int orientation;
    public ProgressBar progressBar;
    LinearLayout.LayoutParams picLayoutParams;
    String picUrl;
    ImageView picView;
    int screenHeight;
    int screenWidth;
    /**
     * File name of the picture under external storage; written by loadBitmap and read by
     * PicDownloadTask.
     */
    String picName;

    /**
     * Runs on a worker thread. It returns null while a download is pending or if decoding fails;
     * otherwise it returns the bitmap, scaled up to screen width when it is smaller.
     */
    public Bitmap loadBitmap(String source)
    {
        Bitmap result=null;
        int lastSlash=source.lastIndexOf("/");
        // The text after the last slash becomes the cache name, e.g. "/upload/a.jpg" gives
        // "a.jpg"; with no slash, lastIndexOf gives -1 and the whole string is used.
        picName=source.substring(lastSlash+1,source.length() );
        Logger.print( "picName="+picName );

        File file=new File(Environment.getExternalStorageDirectory(),picName );

        // relative paths are resolved against the site host
        if(!source.startsWith( "http" )){
            source="http://www.newsportal.example"+source;
            Logger.logTagged("ShowPicActivity", "http://www.newsportal.example"+source);
        }



        // After the prefixing above this test always passes, so the cache file is the only source
        // of the bitmap.
        if(source.startsWith( "http" )){
            if(!file.exists()){
                // download first; the task restarts loading once the file is saved
                Logger.print("AsyncLoadNetworkPic source="+source);
                new PicDownloadTask(this).execute(new String[] {source});
                return result;
            }else{
                Logger.print("file.exists()");
                result=BitmapFactory.decodeFile( file.getAbsolutePath() );
            }
        }

        if(result==null){
            return null;
        }

        int w=result.getWidth();
        int h=result.getHeight();
        int new_w=screenWidth;
        // Keeps the aspect ratio. For example, a 400x300 image on a 720-wide screen gives new_h
        // 720*300/400 = 540.
        int new_h=screenWidth*result.getHeight()/result.getWidth();

        // Scales only up. In the example both 720>400 and 540>300 hold, so the scale is 1.8 on
        // each axis; images at least screen width are returned unchanged.
        if(new_w>w&&new_h>h){
            Matrix matrix=new Matrix();
            float scaleWidth=(float)new_w/w;
            float scaleHeight=(float)new_h/h;
            matrix.postScale(scaleWidth,scaleHeight);
            result = Bitmap.createBitmap(result, 0, 0, w, h, matrix, true);
        }
        return result;
    }


    /**
     * Decodes off the UI thread and posts only the view changes back with runOnUiThread. When
     * loadBitmap returns null, nothing changes and the progress bar stays, until PicDownloadTask
     * calls this again.
     */
    void startLoadThread()
    {
        Thread loadingThread=new Thread (new Runnable()
        {
            public void run()
            {
                final Bitmap bitmap=loadBitmap(picUrl);
                if(bitmap!=null)
                {
                    try {
                        Thread.sleep( 0 );
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    runOnUiThread( new Runnable()
                    {
                        public void run()
                        {
                            progressBar.setVisibility(View.GONE);

                            picView.setVisibility(View.VISIBLE);
                            picView.setImageBitmap(bitmap);
                            picView.setLayoutParams(picLayoutParams);

                            ViewGroup layout=(ViewGroup )findViewById(R.id.layout);
                            // Clears the container, including the progress bar, and puts back only
                            // the picture view.
                            layout.removeAllViews();
                            layout.addView(picView);
                        }
                    });
                }

            }
        });

        loadingThread.start();

    }



    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged( newConfig );
        // Re-requests the orientation chosen in onCreate or onResume, so a rotation does not
        // change the layout.
        setRequestedOrientation(this.orientation);
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.act_showpic );
        picLayoutParams=new LinearLayout.LayoutParams( LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT );
        picView=(ImageView )findViewById( R.id.picView );

        // Requires the launching intent to carry extras with "picUrl".
        picUrl=getIntent().getExtras().getString("picUrl" );

        progressBar=(ProgressBar )findViewById( R.id.progressBar );

        picView.setVisibility( View.GONE );
        Display display=getWindowManager().getDefaultDisplay();
        screenWidth=display.getWidth();
        screenHeight=display.getHeight();

        if(screenWidth >screenHeight )
            orientation= ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        else
            orientation=ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        startLoadThread();



        // Tapping the picture closes the activity.
        picView.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
                ShowPicActivity.this.finish();
            }
        });


    }


    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {

            case android.R.id.home: {
                    // The action bar home button navigates up to the parent activity.
                    NavUtils.navigateUpFromSameTask( this );
                }
                break;
            default: {
                    result = super.onOptionsItemSelected(item);
                }
                break;
        }
        return result;
    }

    @Override
    protected void onResume()
    {
        // Briefly allows user rotation, then records the current display shape as a fixed
        // landscape or portrait value for onConfigurationChanged to apply.
        this.orientation = ActivityInfo.SCREEN_ORIENTATION_USER;
        setRequestedOrientation(this.orientation);
        Display display = getWindowManager().getDefaultDisplay();

        if (display.getWidth() > display.getHeight())
        {
            this.orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            super.onResume();
        }
        else
        {
            this.orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            super.onResume();
        }
    }
}
