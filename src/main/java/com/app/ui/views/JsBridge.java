/*
 * Object exposed to page JavaScript; the page can call only the methods marked
 * @JavascriptInterface.
 */
package com.app.ui.views;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.app.news.activity.ShowPicActivity;

/**
 * The page's "AndroidJsInterface": a tapped picture opens ShowPicActivity with its src as "picUrl".
 */
public class JsBridge {
    NewsWebView webView;

    public JsBridge(NewsWebView webView) {
        this.webView = webView;
    }

    @JavascriptInterface
    public void openImage(String picUrl) {
        Context context = webView.getContext();
        Intent intent = new Intent(context, ShowPicActivity.class);
        intent.putExtra("picUrl", picUrl);
        context.startActivity(intent);
    }
}
