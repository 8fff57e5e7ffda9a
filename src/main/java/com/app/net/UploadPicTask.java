/*
 * Posts an image to the upload endpoint on a background thread and reports success or failure to a
 * listener on the main thread. doInBackground builds three form fields from the first map passed
 * to execute and returns the raw response body. onPostExecute then reads the "c" field of the JSON
 * reply and compares it with the success code.
 */
package com.app.net;

import android.os.AsyncTask;

import com.app.log.Logger;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadPicTask extends AsyncTask<LinkedHashMap, Void, String> {
    OnUploadPicListener uploadPicListener;

    public UploadPicTask(OnUploadPicListener uploadPicListener) {
        this.uploadPicListener = uploadPicListener;
    }

    @Override
    protected String doInBackground(LinkedHashMap... linkedHashMaps) {
        List<NameValuePair> paramList = new ArrayList<NameValuePair>();
        // Only the first map is read, and it must hold a String under "img_stream"; line breaks
        // are stripped from that value before it is sent.
        String value = (String) linkedHashMaps[0].get("img_stream");
        value = value.replace("\n", "");
        BasicNameValuePair imgStream = new BasicNameValuePair("img_stream", value);
        BasicNameValuePair userId = new BasicNameValuePair("user_id", (String) linkedHashMaps[0].get("user_id"));
        BasicNameValuePair imgFormat = new BasicNameValuePair("img_format", (String) linkedHashMaps[0].get("img_format"));
        paramList.add(imgStream);
        paramList.add(userId);
        paramList.add(imgFormat);
        return HttpTask.post(InterfaceIds.UPLOAD_PIC.URL, paramList);
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        // The -1 result stays in place when the response is not JSON or has no "c" field, so any
        // parse failure ends in OnFailed.
        int resultCode = -1;
        Logger.log(response);
        try {
            resultCode = new JSONObject(response).getInt("c");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (resultCode == NetConst.CODE_NET_SUCCESS) {
                uploadPicListener.OnSuccessed();
            } else {
                uploadPicListener.OnFailed();
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    public interface OnUploadPicListener {
        void OnSuccessed();
        void OnFailed();
    }
}
