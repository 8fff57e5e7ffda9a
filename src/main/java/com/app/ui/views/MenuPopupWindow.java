/*
 * Reuses SharePopup for a plain web page. The collect button is hidden because setPageInfo gives
 * it no NewsDetail to change.
 */
package com.app.ui.views;

import android.app.Activity;
import android.view.View;

/**
 * Shares the web page shown in WebActivity: the share popup without its collect button.
 */
public class MenuPopupWindow extends SharePopup {

    public MenuPopupWindow(Activity activity) {
        super(activity);
        collectButton.setVisibility(View.GONE);
    }

    /**
     * Call before sharing; only the url and title are passed on.
     */
    public void setPageInfo(String url, String title) {
        shareHelper.setUrl(url);
        shareHelper.setTitle(title);
    }
}
