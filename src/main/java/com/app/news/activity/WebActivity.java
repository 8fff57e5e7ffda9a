/*
 * Shows a web page in a WebView under the navigation header, with the title and URL taken from the
 * intent. A page-start callback puts a loading overlay on the window manager, and the page-finish
 * callback removes it. popupShown keeps adds and removes paired. Links open in the same WebView.
 * Back presses, from the header or the hardware key, step back through web history before leaving
 * the activity. A header action closes the page, and a right button opens a menu popup given the
 * page URL and title.
 */
package com.app.news.activity;

import com.app.jrhb.news.R;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.AppManager;
import com.app.log.Logger;
import com.app.ui.activities.NavHeadBaseActivity;
import com.app.ui.views.MenuPopupWindow;

public class WebActivity extends NavHeadBaseActivity {

    private WindowManager windowManager;
    private WindowManager.LayoutParams popupLayoutParams;
    MenuPopupWindow popupWindow;
    View popupView;


    WebView webView;
    String url="";
    String title="";
    /**
     * True only while popupView is attached to windowManager.
     */
    boolean popupShown=false;

    // shows the loading overlay as a window on top of the activity
    final void showPopup()
    {
        // The overlay view and its window parameters are created once and reused for every page
        // load.
        if (popupView == null)
        {
            popupView = LayoutInflater.from(this).inflate( R.layout.pop_web_loading, null);

            if (popupLayoutParams == null)
            {
                popupLayoutParams = new WindowManager.LayoutParams();
                popupLayoutParams.format = PixelFormat.RGBA_8888;
                popupLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
                // The overlay takes no focus, and touches outside it pass to the windows behind,
                // so the page stays usable while loading.
                popupLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                popupLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                popupLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
        }


        // Prevents adding the same view twice when several pages start before one finishes.
        if (!popupShown)
        {
            windowManager.addView(popupView, popupLayoutParams);
            popupShown = true;
        }
    }

    /**
     * Does nothing if the overlay was never shown or is already removed.
     */
    final void hidePopup()
    {
        if ((popupView != null) && (popupShown))
        {
            windowManager.removeView(popupView);
            popupShown = false;
        }
    }

    @Override
    protected View createBottomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs the init hooks in order: onInitData uses webView, which onInitView looks up.
        this.headerView = getLayoutInflater().inflate(R.layout.act_web, null);
        onInitView();
        onInitData();
        onInitListener();
        return this.headerView;
    }


    @Override
    public void onInitView() {
        super.onInitView();
        this.webView = (WebView) headerView.findViewById(R.id.webview);

    }

    @Override
    public void onInitData()
    {
        super.onInitData();
        this.title=getIntent().getStringExtra("title");
        this.url=getIntent().getStringExtra("url");
        Logger.log("url="+this.url);
        this.setTitle(title);
        this.setTopBackgroundColor( getResources().getColor(R.color.actionbar_bg1));

        setBackVisible( true );


        popupWindow=new MenuPopupWindow(this);


        // The menu popup gets the page's URL and title for its actions.
        popupWindow.setPageInfo(url, title);


        this.setTitleAction("关闭", new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // "关闭" closes the page through AppManager, whatever the web history.
                AppManager.getInstance().finishCurrentActivity();
            }

        });

        setRightButton( R.drawable.icon_more_menu, new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                popupWindow.showAtLocation( topContainer, Gravity.TOP, 0, 0 );
            }


        } );




        // The WebViewClient is attached after loadUrl, so callbacks for the first load use it.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.loadUrl(this.url);
        this.webView.setWebViewClient(new WebViewClient()
        {

            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                hidePopup();
                // The title action is shown only when there is web history to go back through.
                if (webView.canGoBack())
                    setTitleVisible( true );
                else
                    setTitleVisible( false );
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
                showPopup();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Loads every link in this WebView and returns true because the load is already
                // handled.
                view.loadUrl(url);
                return true;
            }

        });

        // showPopup and hidePopup use windowManager, so it must be set before any page callback
        // runs them.
        windowManager = getWindowManager();

    }

    @Override
    public void onInitListener() {
        super.onInitListener();
    }

    @Override
    public void onBackClick() {
        // Goes back within the page history first; leaves only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackClick();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the overlay so it is not left on the window after the activity is destroyed.
        hidePopup();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        boolean handled;
        // Only BACK with web history is consumed here; every other key, and BACK with no history,
        // goes to the default handling.
        if ((keyCode != KeyEvent.KEYCODE_BACK) || (!this.webView.canGoBack())) {
            handled = super.onKeyUp(keyCode, event);
        } else {
            this.webView.goBack();
            handled = true;
        }

        return handled;
    }
}
