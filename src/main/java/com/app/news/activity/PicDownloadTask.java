/*
 * Downloads a picture for ShowPicActivity on a background thread and saves it under external
 * storage with the activity's picName. When the task ends, it checks on the UI thread whether that
 * file now exists. If so, it calls the activity's startLoadThread, which runs loadBitmap again and
 * this time decodes the saved file.
 */
package com.app.news.activity;

import android.os.AsyncTask;
import android.os.Environment;

import com.app.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class PicDownloadTask extends AsyncTask<String, Void, Void>{

    private final ShowPicActivity activity;

    PicDownloadTask(ShowPicActivity activity)
    {
        this.activity = activity;
    }

    private void downloadFile(String url) {
        InputStream inputStream=null;
        FileOutputStream outputStream=null;
        Logger.print("path="+url);
        HttpURLConnection httpURLConnection=null;
        int code;

        // picName must already be set, which loadBitmap does before it starts this task.
        File file=new File(Environment.getExternalStorageDirectory(),activity.picName );

        try {
            httpURLConnection=(HttpURLConnection)new URL(url).openConnection();
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setRequestMethod("GET");
             code = httpURLConnection.getResponseCode();
            // Only a 200 response writes the file; any other code is logged and no file is
            // created, so onPostExecute does nothing.
            if(code==HttpURLConnection.HTTP_OK){
                inputStream=httpURLConnection.getInputStream();
                outputStream=new FileOutputStream(file);
                byte[] data=new byte[1024];
                int len=0;
                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                while((len=inputStream.read(data))!=-1){
                    outputStream.write(data, 0, len);
                }

            }else{
                Logger.printTagged("11",""+code);
            }
        }catch (Exception e){
            e.printStackTrace();
            // Removes a partly written file so the exists check in onPostExecute and loadBitmap
            // does not treat it as a finished download.
            file.delete();
        }finally{
            if(inputStream!=null)
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if(outputStream!=null)
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
        }
    }

    protected Void doInBackground(String[] urls)
    {
        // Only the first URL passed to execute is used.
        downloadFile(urls[0]);
        return null;
    }


    protected void onPostExecute(Void result)
    {
        super.onPostExecute(result);
        // File existence is the only success signal; onPostExecute runs on the UI thread.
        if(new File(Environment.getExternalStorageDirectory(),activity.picName ).exists())
            activity.startLoadThread();
    }
}
