package com.app.net;

public interface NetCallBack {
	void onRequestStart(int type);

	void onRequestSuccess(int type,NetResult result);
	
	void onRequestError(int type,NetResult result);

}
