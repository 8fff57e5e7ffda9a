/*
 * Adds the network callback side of UIDelegate to BaseActivity. A single reusable progress dialog
 * is shown by showLoading and hidden on any request result, on pause and on destroy, and request
 * errors are shown as toasts. The three onInit methods are empty hooks for subclasses.
 */
package com.app.ui.activities;

import com.app.jrhb.news.R;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.app.net.NetConst;
import com.app.net.NetResult;
import com.app.net.controller.UIDelegate;

public class BaseNetActivity extends BaseActivity implements UIDelegate {

    protected ProgressDialog progressDialog = null;

    public void onInitView() {

    }

    public void onInitData() {

    }

    public void onInitListener() {

    }

    public void showLoading() {
        // Skipped while the activity is finishing, so no dialog is attached to a window on its way
        // out.
        if (!isFinishing()) {
            // The dialog is built once and reused, and later calls only reset its message and show
            // it again.
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(this,
                        "", getResources().getString(R.string.ProgressMessage));
            } else {
                progressDialog.setMessage(getResources().getString(
                        R.string.ProgressMessage));
                progressDialog.show();
            }
        }
    }

    public void hideLoading() {
        if (!isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
   }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public void onRequestError(int interfaceId, NetResult result) {
        hideLoading();
        // Calling equals on the constant also copes with a null message; an ERR_OUT_OF_BALANCE
        // message is neither toasted nor printed.
        if (!NetConst.ERR_OUT_OF_BALANCE.equals(result.getErrMsg())) {
            showToast(result.getErrMsg());
            System.out.println("errMsg=" + result.getErrMsg());
        }
    }

    @Override
    public void onRequestSuccess(int interfaceId, NetResult result) {
        hideLoading();
    }
}
