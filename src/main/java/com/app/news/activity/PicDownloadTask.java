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

    PicDownloadTask(ShowPicActivity showpicactivity)
    {
        activity = showpicactivity;
    }

    private void downloadFile(String urls) {
        InputStream inputStream=null;
        FileOutputStream outputStream=null;
        String path=urls;
        Logger.print("path="+path);
        HttpURLConnection httpURLConnection=null;
        int code;

        File file=new File(Environment.getExternalStorageDirectory(),activity.picName );

        try {
            httpURLConnection=(HttpURLConnection)new URL(path).openConnection();
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setRequestMethod("GET");
             code = httpURLConnection.getResponseCode();
            if(code==200){
                inputStream=httpURLConnection.getInputStream();
                outputStream=new FileOutputStream(file);
                byte[] data=new byte[1024];
                int len=0;
                while((len=inputStream.read(data))!=-1){
                    outputStream.write(data, 0, len);
                }

            }else{
                Logger.printTagged("11",""+code);
            }
        }catch (Exception e){
            e.printStackTrace();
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

    protected Void doInBackground(String[] aurl)
    {
        downloadFile(aurl[0]);
        return null;
    }


    protected void onPostExecute(Void void1)
    {
        super.onPostExecute(void1);
        if(new File(Environment.getExternalStorageDirectory(),activity.picName ).exists())
            activity.startLoadThread();
    }
}
