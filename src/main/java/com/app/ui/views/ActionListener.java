/*
 * Two callbacks with no arguments; each implementer decides what showing and hiding mean.
 */
package com.app.ui.views;

/**
 * Told by NewsWebView when its page starts loading (onShow) and when it is done or has failed (onHide).
 */
public interface ActionListener {
    void onShow();

    void onHide();
}
