package com.app.news.activity;

import com.app.jrhb.news.R;
import android.graphics.Bitmap;
import android.os.Bundle;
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
    boolean popupShown=false;

    // shows the loading overlay as a window on top of the activity
    final void showPopup()
    {
        if (popupView == null)
        {
            popupView = LayoutInflater.from(this).inflate( R.layout.pop_web_loading, null);

            if (popupLayoutParams == null)
            {
                popupLayoutParams = new WindowManager.LayoutParams();
                popupLayoutParams.format = 1;
                popupLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
                popupLayoutParams.flags = 40;
                popupLayoutParams.width = -2;
                popupLayoutParams.height = -2;
            }
        }


        if (!popupShown)
        {
            windowManager.addView(popupView, popupLayoutParams);
            popupShown = true;
        }
    }

    final void hidePopup()
    {
        if ((popupView != null) && (popupShown))
        {
            windowManager.removeView(popupView);
            popupShown = false;
        }
    }

    @Override
    protected View createBottomView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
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


        popupWindow.setPageInfo(url, title);


        this.setTitleAction("关闭", new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                AppManager.getInstance().finishCurrentActivity();
            }

        });

        setRightButton( R.drawable.icon_more_menu, new OnClickListener()
        {
            @Override
            public void onClick(View paramView)
            {

                popupWindow.showAtLocation( topContainer, 48, 0, 0 );
            }


        } );




        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.loadUrl(this.url);
        this.webView.setWebViewClient(new WebViewClient()
        {

            @Override
            public void onPageFinished(WebView paramWebView, String paramString)
            {
                super.onPageFinished(paramWebView, paramString);
                hidePopup();
                if (webView.canGoBack())
                    setTitleVisible( true );
                else
                    setTitleVisible( false );
            }

            @Override
            public void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap)
            {
                super.onPageStarted(paramWebView, paramString, paramBitmap);
                showPopup();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
            {
                paramWebView.loadUrl(paramString);
                return true;
            }

        });

        windowManager = getWindowManager();

    }

    @Override
    public void onInitListener() {
        super.onInitListener();
    }

    @Override
    public void onBackClick() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackClick();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hidePopup();
    }

    @Override
    public boolean onKeyUp(int paramInt, KeyEvent paramKeyEvent)
    {
        boolean flag;
        if ((paramInt != 4) || (!this.webView.canGoBack())) {
            flag = super.onKeyUp(paramInt, paramKeyEvent);
        } else {
            this.webView.goBack();
            flag = true;
        }

        return flag;
    }
}
