/*
 * Lets the user change the account email. A non-empty entry is sent through AccountController, and
 * when the UPDATEUSEREMAIL reply succeeds the stored user gets the submitted email, result 111 is
 * set and the screen closes. An empty entry only shows the hint as a toast.
 */
package com.app.news.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.app.log.StringUtil;
import com.app.model.UserInfo;
import com.app.net.InterfaceIds;
import com.app.net.NetResult;
import com.app.net.controller.AccountController;
import com.app.jrhb.news.R;
import com.app.news.manager.DataManager;
import com.app.ui.activities.NavHeadBaseActivity;
import com.app.ui.views.EditTextDelete;

public class EmailActivity extends NavHeadBaseActivity implements View.OnClickListener {

    EditTextDelete emailInput;
    Button submitButton;
    AccountController accountController;

    @Override
    protected View createBottomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        headerView = getLayoutInflater().inflate(R.layout.activity_modify_email, null);
        onInitView();
        onInitData();
        onInitListener();
        return headerView;
    }

    @Override
    public void onInitListener() {
        super.onInitListener();
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onInitView() {
        super.onInitView();
        // The email field is looked up by the et_mobile id of activity_modify_email.
        emailInput = (EditTextDelete) headerView.findViewById(R.id.et_mobile);
        submitButton = (Button) headerView.findViewById(R.id.btn_ok);
    }

    @Override
    public void onInitData() {
        super.onInitData();
        setTitleRes(R.string.modify_email);
        setTopBackgroundColor(getResources().getColor(R.color.def_app_color));
        setBackVisible(true);
        setBackIcon(R.drawable.back_right);
        emailInput.initViews();
        emailInput.setHint(R.string.enter_email);
        submitButton.setText(R.string.submit);
        // The activity is its own UIDelegate, so the controller's replies come back to
        // onRequestSuccess below.
        accountController = new AccountController(this);
    }


    @Override
    public void onClick(View v) {
        if (v == submitButton) {
            String email = emailInput.getText();
            if (StringUtil.isEmpty(email)) {
                Toast.makeText(EmailActivity.this, R.string.enter_email, Toast.LENGTH_SHORT).show();
            } else {
                // The loading indicator is shown only after the check passes, so an empty entry
                // never starts a request.
                showLoading();
                accountController.updateUserEmail(email);
            }
        }
    }

    @Override
    public void onRequestError(int interfaceId, NetResult result) {
        super.onRequestError(interfaceId, result);
    }

    @Override
    public void onRequestSuccess(int interfaceId, NetResult result) {
        super.onRequestSuccess(interfaceId, result);
        if (interfaceId == InterfaceIds.UPDATEUSEREMAIL.IF_ID) {
            UserInfo user = DataManager.getInstance(EmailActivity.this).loadUser(EmailActivity.this);
            // The email comes from the parameters echoed back in the NetResult, which is the value
            // actually sent. A saved user must exist here, since setEmail is called on it without
            // a null check.
            user.setEmail((String) result.getParams().get("email"));
            DataManager.getInstance(EmailActivity.this).saveUser(EmailActivity.this, user);
            // 111 is the same result code BindIphoneActivity sets on success.
            setResult(111);
            onBackClick();
        }
    }
}
