/*
 * A WebView that shows article HTML. loadContent hands a url to a ContentLoadTask built on this
 * view, and renderDocument takes a parsed jsoup Document, widens its images and loads the markup
 * into the page. The two-argument constructor does all the setup, so a view created with only the
 * three-argument one lacks the client, settings, JavaScript bridge and size table.
 */
package com.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.app.log.PreferenceHelper;

import java.util.HashMap;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NewsWebView extends WebView {
    String htmlStyle = "<style type=\"text/css\">h3 {font-size: /titlesize/;}h4 {font-size: /imgsize/;}h5 {font-size: /datesize/;}.body_main {font-size: /bodysize/;} img{max-width:100%;height:auto;}</style>";
    HashMap<String, Integer> placeholders = new HashMap<String, Integer>();
    boolean fitWidth = true;

    ActionListener loadListener = null;

    public NewsWebView(Context context) {
        this(context, null);
    }

    public NewsWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // Fills the sizes for the placeholders in htmlStyle; the body size adds the stored
        // textSize setting to 14, so the default of 2 gives 16.
        placeholders.put("/titlesize/", 19);
        placeholders.put("/datesize/", 14);
        placeholders.put("/imgsize/", 16);
        placeholders.put("/bodysize/", 14 + PreferenceHelper.getInt(context, "jrhb_settings", "textSize", 2));
        this.setWebViewClient(new PageLoadClient(this));
        getSettings().setDefaultTextEncodingName("UTF-8");
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        // Exposes the JsBridge to page scripts under the name AndroidJsInterface.
        this.addJavascriptInterface(new JsBridge(this), "AndroidJsInterface");
    }

    public NewsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    int progress = 0;

    public void setOnLoadListener(ActionListener listener) {
        this.loadListener = listener;
    }

    public void loadContent(String url) {
        new ContentLoadTask(this).execute(url);
    }

    public void renderDocument(Document document) {
        // Stretch every image to the full page width
        Elements images = document.getElementsByTag("img");
        if (images.size() != 0) {
            for (Element image : images) {
                image.attr("style", "width:100%");
                image.attr("align", "left");
            }
        }
        // Loads the rewritten markup as UTF-8 HTML against a fixed base URL, which is where
        // relative links and image paths in the document resolve.
        loadDataWithBaseURL("http://www.news.example", document.toString(), "text/html", "UTF-8", null);
    }

    public void onDocumentLoaded(Document document) {
    }

}
