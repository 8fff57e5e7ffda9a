/*
 * WebViewClient that forwards page start to onShow and page finish to onHide on the NewsWebView's
 * loadListener, so a loading indicator follows the page.
 */
package com.app.ui.views;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Reports page start and finish to the NewsWebView's ActionListener.
 */
public class PageLoadClient extends WebViewClient {
    NewsWebView webView;

    public PageLoadClient(NewsWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // loadListener must be set before the first page load, since it is called without a null
        // check.
        webView.loadListener.onShow();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.loadListener.onHide();
    }
}
