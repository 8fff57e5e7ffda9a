/*
 * Base for the controllers: it owns one HttpTask created with itself as the callback, and it
 * passes success and error results on to a UIDelegate until clear() drops it. onRequestStart does
 * nothing.
 */
package com.app.net.controller;

import com.app.net.HttpIF;
import com.app.net.HttpTask;
import com.app.net.NetCallBack;
import com.app.net.NetResult;

public class BaseController implements NetCallBack {
    protected HttpIF mNetTask = new HttpTask(this);
    protected UIDelegate mDelegate;

    public BaseController(UIDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * After clear, later responses are dropped without notice, because both forwarding methods
     * check the delegate for null.
     */
    public void clear() {
        mDelegate = null;
    }

    public void getWeather() {
        mNetTask.weather();
    }

    @Override
    public void onRequestStart(int interfaceId) {
    }

    @Override
    public void onRequestSuccess(int interfaceId, NetResult result) {
        if (mDelegate != null) {
            mDelegate.onRequestSuccess(interfaceId, result);
        }
    }

    @Override
    public void onRequestError(int interfaceId, NetResult result) {
        if (mDelegate != null) {
            mDelegate.onRequestError(interfaceId, result);
        }
    }
}
