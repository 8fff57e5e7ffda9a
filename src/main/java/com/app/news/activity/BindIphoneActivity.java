/*
 * Lets the user bind a new mobile number. One button requests a verification code for the entered
 * number, and the other submits the number and code through AccountController. A successful code
 * request starts the countdown; a successful update writes the number into the stored user, sets
 * result 111 and leaves the screen. The activity is its own UIDelegate, so both replies arrive in
 * onRequestSuccess and are told apart by interface id.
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

public class BindIphoneActivity extends NavHeadBaseActivity implements View.OnClickListener {

    Button sendCodeButton, submitButton;
    EditTextDelete phoneInput, codeInput;
    AccountController accountController;
    /**
     * Created in onInitData and cancelled in onDestroy.
     */
    private BindIphoneCountdownTimer countDownTimer;

    @Override
    protected View createBottomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        headerView = getLayoutInflater().inflate(R.layout.activity_bind_mobile, null);
        onInitView();
        onInitData();
        onInitListener();
        return headerView;
    }

    @Override
    public void onInitListener() {
        super.onInitListener();
        sendCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onInitView() {
        super.onInitView();

        phoneInput = (EditTextDelete) headerView.findViewById(R.id.et_mobile);
        codeInput = (EditTextDelete) headerView.findViewById(R.id.code);
        sendCodeButton = (Button) headerView.findViewById(R.id.send_code_btn);
        submitButton = (Button) headerView.findViewById(R.id.submit_code_btn);
    }

    @Override
    public void onInitData() {
        super.onInitData();
        setTitleRes(R.string.bind_mobile);
        setTopBackgroundColor(getResources().getColor(R.color.def_app_color));
        setBackVisible(true);
        setBackIcon(R.drawable.back_right);

        //计时器
        countDownTimer = new BindIphoneCountdownTimer(this, 60 * 1000, 1 * 1000);

        phoneInput.initViews();
        codeInput.initViews();
        phoneInput.setNumberInputType();
        sendCodeButton.setText(R.string.get_code);
        phoneInput.setHint(R.string.mobile_no);
        codeInput.setHint(R.string.enter_code);

        // Passing the activity as the delegate routes controller replies to onRequestSuccess and
        // onRequestError below.
        accountController = new AccountController(this);
    }

    /**
     * Checks the number first, then the code. Each empty field shows its hint as a toast and
     * stops; only when both are present is the loading indicator shown and the update sent.
     */
    void submitMobile() {
        String mobile = phoneInput.getText();
        if (StringUtil.isEmpty(mobile)) {
            Toast.makeText(BindIphoneActivity.this, R.string.mobile_no, Toast.LENGTH_SHORT).show();
        } else {
            String code = codeInput.getText();
            if (StringUtil.isEmpty(code)) {
                Toast.makeText(BindIphoneActivity.this, R.string.enter_code, Toast.LENGTH_SHORT).show();
            } else {
                showLoading();
                accountController.updateUserMobile(mobile, code);
            }
        }
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
    }

    @Override
    public void onClick(View v) {
        // Sending a code needs only the number. The countdown starts later, when the SENDCODE
        // reply succeeds, not on the click.
        if (v == sendCodeButton) {
            String mobile = phoneInput.getText();
            if (StringUtil.isEmpty(mobile)) {
                Toast.makeText(BindIphoneActivity.this, R.string.mobile_no, Toast.LENGTH_SHORT).show();
            } else {
                accountController.sendCode(mobile);
            }
        } else if (v == submitButton) {
            submitMobile();
        }
    }

    @Override
    public void onRequestError(int interfaceId, NetResult result) {
        super.onRequestError(interfaceId, result);
    }

    @Override
    public void onRequestSuccess(int interfaceId, NetResult result) {
        super.onRequestSuccess(interfaceId, result);
        if (interfaceId == InterfaceIds.UPDATEUSERMOBILE.IF_ID) {
            UserInfo user = DataManager.getInstance(BindIphoneActivity.this).loadUser(BindIphoneActivity.this);
            // The number is taken from the request parameters echoed in the result rather than
            // from the input field, so it is the value actually sent. This branch relies on a
            // saved user, since setMobile is called on it directly.
            user.setMobile((String) result.getParams().get("mobile"));
            DataManager.getInstance(BindIphoneActivity.this).saveUser(BindIphoneActivity.this, user);
            // 111 is the result code the calling activity receives; EmailActivity sets the same
            // code.
            setResult(111);
            onBackClick();
        } else if (interfaceId == InterfaceIds.SENDCODE.IF_ID) {
            countDownTimer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }
}
