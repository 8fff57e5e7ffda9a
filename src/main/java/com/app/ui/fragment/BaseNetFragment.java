/*
 * Adds network-callback handling to the two-slot fragment. It implements UIDelegate, so request
 * results arrive in onRequestSuccess and onRequestError, and both paths close the shared
 * progressDialog, which subclasses create and assign. The dialog is also closed on pause and on
 * stop.
 */
package com.app.ui.fragment;

import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.net.InterfaceIds;
import com.app.net.NetConst;
import com.app.net.NetResult;
import com.app.net.controller.UIDelegate;

/**
 * Fragment组件基类
 */
public class BaseNetFragment extends BaseFragment implements UIDelegate {
	
	protected ProgressDialog progressDialog=null;

	/**
	 * 网络请求开始处理
	 */
	public void onLoadStart() {
		
	}
	
	/**
	 * 请求结束处理
	 */
	public void onLoadEnd() {
	}
	
	/**
	 * Does nothing once detached or when no dialog is showing, so every callback and lifecycle
	 * step can call it without checks.
	 */
	public void dismissProgress() {
		if (!isDetached()) {
			if (progressDialog!=null &&  progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		}
	}
	
	@Override
	protected View createTopView(LayoutInflater inflater, ViewGroup container) {
		return super.createTopView(inflater, container);
	}

	public void onRetry() {
	}
	
	/**
	 * 错误反馈
	 */
	@Override
	public void onRequestError(int interfaceId, NetResult result) {
        // A result code of 5000 skips all handling here: the dialog stays up and no message is
        // shown.
        if (result.getResultCode()!= 5000) {
            dismissProgress();

            // Every other error closes the dialog and toasts its message, except the two NetConst
            // messages, which are not toasted.
            if(!result.getErrMsg().equals(NetConst.ERR_OUT_OF_BALANCE) && !result.getErrMsg().equals(NetConst.ERR_MSG_SERVER_ERR)){
            	showToast(result.getErrMsg());
            	System.out.println("errMsg="+result.getErrMsg());
            }
        }
	}

	/**
	 * 正确反馈,默认处理
	 */
	@Override
	public void onRequestSuccess(int interfaceId, NetResult result) {
		/**默认处理*/
		dismissProgress();
		
		if(interfaceId==InterfaceIds.USR_LOGIN.IF_ID){
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		dismissProgress();
	}

	@Override
	public void onStop() {
		super.onStop();
		dismissProgress();
	}
	
}
