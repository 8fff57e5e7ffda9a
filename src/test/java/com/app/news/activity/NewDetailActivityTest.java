/*
 * Checks the article detail screen. The article is fetched from the test server and rendered into
 * the WebView as HTML, and a loading popup follows the page's start and finish. A missing network
 * shows an error layout with a retry, and likes are remembered per article. The bottom buttons and
 * the JavaScript bridge start the comment, text size, feedback and picture screens. open builds
 * the screen for a type and id, and page waits for the rendered HTML.
 */
package com.app.news.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;
import com.app.TestServer;
import com.app.jrhb.news.R;
import com.app.model.NewsDetail;
import com.app.news.Screens;
import com.app.ui.views.JsBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWebView;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewDetailActivityTest {

    static NewDetailActivity open(String typeid, String id) {
        // The call is made for its effect before the screen starts its request; its return value
        // is not used.
        TestServer.SERVER.url();
        NewsDetail news = new NewsDetail();
        news.setTypeid(typeid);
        news.setId(id);
        // The NewsDetail travels as the newdetail extra with only type and id set; the article
        // content comes from the server.
        return Robolectric.buildActivity(NewDetailActivity.class, new Intent().putExtra("newdetail", news)).setup().get();
    }

    static String page(NewDetailActivity a) {
        ShadowWebView w = shadowOf(a.webView);
        // Rendering is asynchronous, so this waits until the WebView has received
        // loadDataWithBaseURL, then returns the HTML it was given.
        TestServer.await(() -> w.getLastLoadDataWithBaseURL() != null);
        return w.getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void articleIsRenderedWithLoadingPopup() {
        NewDetailActivity a = open("1", "1002");
        assertEquals(Color.BLACK, ((TextView) a.findViewById(R.id.side_top_bar_text)).getCurrentTextColor()); // on a white bar
        String html = page(a);
        assertTrue(html, html.contains("<h3>长江沿线开展联合巡河行动</h3>"));
        assertTrue(html, html.contains("2016-06-16 09:07") && html.contains("湖北新闻"));
        assertTrue(html, html.contains("巡河结果将纳入河湖长制年度考核"));
        assertTrue(html, html.contains(".body_main {font-size: 16px;}"));
        // Every image gets an onclick that passes its src to the AndroidJsInterface bridge, which
        // is how openImage is reached in buttonsOpenCommentsMenuAndPicture.
        assertTrue(html, html.contains("onclick=\"window.AndroidJsInterface.openImage(this.getAttribute('src'))\""));
        WebViewClient client = shadowOf(a.webView).getWebViewClient();
        // The client callbacks are called by hand to drive the popup: it must show on start and
        // hide on finish.
        client.onPageStarted(a.webView, "about:blank", null);
        assertTrue(a.popupShown);
        assertTrue(WebActivityTest.appWindow(a.popupView)); // needs no overlay permission
        client.onPageFinished(a.webView, "about:blank");
        assertFalse(a.popupShown);
    }

    @Test
    public void failedLoadHidesPopup() {
        List<Runnable> tasks = new ArrayList<>();
        // Background AsyncTasks are captured instead of run, so the popup can be seen open before
        // the load has happened.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        NewDetailActivity a = open("1", "999");
        shadowOf(a.webView).getWebViewClient().onPageStarted(a.webView, "about:blank", null);
        assertTrue(a.popupShown);
        // Running the first captured task performs the load. For id 999 it must end with the popup
        // hidden and no HTML handed to the WebView.
        tasks.get(0).run();
        TestServer.await(() -> !a.popupShown);
        assertNull(shadowOf(a.webView).getLastLoadDataWithBaseURL());
    }

    @Test
    public void noNetworkShowsErrorAndRetryLoadsAgain() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored before the second retry.
        android.net.NetworkInfo info = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        NewDetailActivity a = open("2", "2001");
        assertEquals(View.VISIBLE, a.errorLayout.getVisibility());
        assertEquals(View.GONE, a.webView.getVisibility());
        // Even with no network a page load reaches the WebView. It is remembered so the later wait
        // can tell a new load from it.
        page(a);
        Object first = shadowOf(a.webView).getLastLoadDataWithBaseURL();
        a.retryButton.performClick();
        // A retry while still offline keeps the error layout shown.
        assertEquals(View.VISIBLE, a.errorLayout.getVisibility());
        shadowOf(cm).setActiveNetworkInfo(info);
        a.retryButton.performClick();
        assertEquals(View.GONE, a.errorLayout.getVisibility());
        assertEquals(View.VISIBLE, a.webView.getVisibility());
        // The comparison is by reference, so the wait ends only once a new load object has been
        // recorded.
        TestServer.await(() -> shadowOf(a.webView).getLastLoadDataWithBaseURL() != first);
        assertTrue(page(a).contains("省政府常务会议部署夏季安全生产"));
    }

    @Test
    public void likeTogglesAndIsRemembered() {
        NewDetailActivity a = open("1", "1001");
        assertFalse(a.likeButton.isSelected());
        a.likeButton.performClick();
        assertTrue(a.likeButton.isSelected());
        // Each open builds a new screen, so the like state has to come from storage keyed by
        // article, not from the first screen.
        assertTrue(open("1", "1001").likeButton.isSelected());
        assertFalse(open("1", "1003").likeButton.isSelected()); // each article its own
        a.likeButton.performClick();
        assertFalse(open("1", "1001").likeButton.isSelected());
    }

    @Test
    public void buttonsOpenCommentsMenuAndPicture() {
        NewDetailActivity a = open("1", "1001");
        a.commentButton.performClick();
        assertEquals(CommentListActivity.class.getName(), Screens.started(a));
        a.moreText.performClick();
        assertTrue(a.menuPopup.isShowing());
        a.menuPopup.getContentView().findViewById(com.app.jrhb.news.R.id.menu_text_size).performClick();
        // Choosing a menu item closes the popup as well as starting its screen.
        assertFalse(a.menuPopup.isShowing());
        assertEquals(ContentTextSizeActivitty.class.getName(), Screens.started(a));
        a.moreText.performClick();
        a.menuPopup.getContentView().findViewById(com.app.jrhb.news.R.id.menu_feedback).performClick();
        assertEquals(FeedBackActivity.class.getName(), Screens.started(a));
        ((JsBridge) shadowOf(a.webView).getJavascriptInterface("AndroidJsInterface")).openImage("http://x/pics/a.png");
        // The bridge call starts ShowPicActivity with the image address in the picUrl extra.
        Intent pic = shadowOf(a).getNextStartedActivity();
        assertEquals(ShowPicActivity.class.getName(), pic.getComponent().getClassName());
        assertEquals("http://x/pics/a.png", pic.getStringExtra("picUrl"));
    }
}
