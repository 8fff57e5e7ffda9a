/*
 * Downloads the article JSON on a background thread, wraps the body in an HTML page with the web
 * view's style, title and date line, and hands the Jsoup Document to the web view on the main
 * thread. In the style text, each placeholder key is replaced by its pixel size, and every img
 * gets a click handler that calls the JS bridge. Any failure yields null and then onHide, whether
 * from the network, from parsing or from a non-success code.
 */
package com.app.ui.views;

import android.os.AsyncTask;

import com.app.log.Logger;
import com.app.net.NetConst;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Fetches the article (the getArchive answer: {"c":0,"m":..,"o":{title,pubdate,source,body}}), builds
 * the page with NewsWebView's style and font sizes and hands it to renderDocument. A failed load
 * tells the ActionListener onHide.
 */
public class ContentLoadTask extends AsyncTask<String, Integer, Document> {
    NewsWebView webView;

    public ContentLoadTask(NewsWebView webView) {
        this.webView = webView;
    }

    @Override
    protected Document doInBackground(String... urls) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(urls[0]).openConnection();
            conn.setConnectTimeout(NetConst.TIMEOUT_CONNECTION);
            conn.setReadTimeout(NetConst.TIMEOUT_READ);
            String text;
            try {
                InputStream in = conn.getInputStream();
                // The \A delimiter makes the whole stream a single token. An empty body makes next
                // throw, and the outer catch turns that into null.
                text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                in.close();
            } finally {
                // Disconnects even when reading fails.
                conn.disconnect();
            }
            JSONObject obj = new JSONObject(text);
            if (obj.getInt(NetConst.RESULT) != NetConst.CODE_NET_SUCCESS) {
                Logger.debug("getArchive failed: " + obj.optString(NetConst.MSG));
                return null;
            }
            JSONObject article = obj.getJSONObject(NetConst.DATA);
            String style = webView.htmlStyle;
            // Each placeholder key is swapped for its number plus px, so a key mapped to 18
            // becomes 18px. webView's fields are read from this background thread.
            for (Map.Entry<String, Integer> e : webView.placeholders.entrySet()) {
                style = style.replace(e.getKey(), e.getValue() + "px");
            }
            Document document = Jsoup.parse("<html><head>" + style + "</head><body><h3></h3><h5></h5>"
                    + "<div class=\"body_main\">" + article.optString("body") + "</div></body></html>");
            // text() sets escaped text, so the title and date line cannot add markup, unlike the
            // body, which is parsed as HTML.
            document.select("h3").first().text(article.optString("title"));
            document.select("h5").first().text(article.optString("pubdate") + "  " + article.optString("source"));
            // a tapped picture goes to JsBridge.openImage with its src as written
            document.select("img").attr("onclick", "window.AndroidJsInterface.openImage(this.getAttribute('src'))");
            return document;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Document document) {
        // Runs on the main thread, where view calls are allowed.
        if (document != null) {
            webView.renderDocument(document);
        } else {
            webView.loadListener.onHide();
        }
    }
}
