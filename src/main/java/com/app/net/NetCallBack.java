/*
 * Receives the outcome of each HttpTask request, tagged with its InterfaceIds IF_ID; success or
 * error is chosen by result code.
 */
package com.app.net;

public interface NetCallBack {
	void onRequestStart(int interfaceId);

	void onRequestSuccess(int interfaceId,NetResult result);
	
	void onRequestError(int interfaceId,NetResult result);

}
