/*
 * Holds the outcome of one network request: an error message, an integer result code, a parsed
 * result object and the parameters that were sent. Screens such as EmailActivity and
 * BindIphoneActivity read getParams() after a success to recover the values they submitted.
 */
package com.app.net;

import java.util.LinkedHashMap;

public class NetResult {
    private String errMsg;
    private int resultCode;
    private Object resultObject = null;

    private LinkedHashMap<String, Object> params;//请求的参数

    public String getErrMsg() {
        return errMsg;
    }

    public LinkedHashMap<String, Object> getParams() {
        return params;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Object getResultObject() {
        return resultObject;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setParams(LinkedHashMap<String, Object> params) {
        this.params = params;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultObject(Object resultObject) {
        this.resultObject = resultObject;
    }
}
