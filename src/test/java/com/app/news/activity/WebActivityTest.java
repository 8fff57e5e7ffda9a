/*
 * Drives the web page screen. Title and url come from the intent, and a loading popup shows while
 * a page loads. The back button and back key step back through page history, and the menu popup
 * closes after a share choice. Close, or back on a page with no history, finishes the activity.
 * The WebViewClient callbacks are called by hand through the shadow, since no page actually loads.
 */
package com.app.news.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import com.app.TestServer;
import com.app.jrhb.news.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    static WebActivity open(String url) {
        return Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("title", "政务服务").putExtra("url", url)).setup().get();
    }

    /**
     * Application window types lie below FIRST_SYSTEM_WINDOW; the view must already have
     * WindowManager layout params or the cast fails.
     */
    static boolean appWindow(View v) {
        return ((WindowManager.LayoutParams) v.getLayoutParams()).type < WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW;
    }

    @Test
    public void pageLoadsWithPopupMenuBackAndClose() {
        String url = TestServer.SERVER.url() + "index.php/Archives/getWeather";
        WebActivity a = open(url);
        ShadowWebView web = shadowOf(a.webView);
        assertEquals("政务服务", ((TextView) a.findViewById(R.id.side_top_bar_text)).getText().toString());
        assertEquals(url, web.getLastLoadedUrl());
        // onPageStarted is invoked directly to bring up the loading popup.
        web.getWebViewClient().onPageStarted(a.webView, url, null);
        assertTrue(a.popupShown);
        assertTrue(appWindow(a.popupView)); // needs no overlay permission
        // canGoBack is set true before the finish callback; the close button checked below appears
        // in that state.
        web.setCanGoBack(true);
        web.getWebViewClient().onPageFinished(a.webView, url);
        assertFalse(a.popupShown);
        TextView close = (TextView) a.findViewById(R.id.side_top_bar_title_button);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals("关闭", close.getText().toString());

        // The top bar's back button and a full down-up back key press each call goBack once, two
        // calls in all, and the activity stays open.
        a.findViewById(R.id.side_top_bar_button).performClick();
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(2, web.getGoBackInvocations());
        assertFalse(a.isFinishing());

        a.findViewById(R.id.side_top_bar_right_button).performClick();
        assertTrue(a.popupWindow.isShowing());
        // The collect item is hidden in this screen's menu.
        assertEquals(View.GONE, a.popupWindow.getContentView().findViewById(R.id.tv_collect).getVisibility());
        a.popupWindow.getContentView().findViewById(R.id.tv_shared_wechat).performClick();
        assertFalse(a.popupWindow.isShowing());

        close.performClick();
        assertTrue(a.isFinishing());
        // A fresh activity's web view has no history, so its back button finishes it instead of
        // going back.
        WebActivity b = open(url);
        b.findViewById(R.id.side_top_bar_button).performClick();
        assertTrue(b.isFinishing());
    }
}
