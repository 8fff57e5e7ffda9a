/*
 * Second step of password recovery: sends a verification code to the number passed in as the
 * "phone" extra, then submits that code with a new password. Both buttons route through onClick to
 * the AccountController after showing a loading indicator, and the replies come back in
 * onRequestSuccess, keyed by interface id. A successful code send starts a 60-second countdown
 * that ticks once a second; a successful reset also asks AppManager to finish the earlier
 * FindPswActivity before this screen closes. The timer is cancelled in onDestroy.
 */
package com.app.news.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.app.AppManager;
import com.app.log.StringUtil;
import com.app.net.InterfaceIds;
import com.app.net.NetResult;
import com.app.net.controller.AccountController;
import com.app.jrhb.news.R;
import com.app.ui.activities.NavHeadBaseActivity;
import com.app.ui.views.EditTextDelete;

public class FindPswActivity1 extends NavHeadBaseActivity implements
		View.OnClickListener {
	EditTextDelete codeInput, passwordInput;
	Button sendCodeButton, submitButton;
	String phone;
	AccountController accountController;
	/**
	 * Built in onInitData with a 60 000 ms total and a 1 000 ms interval, so 60 ticks; started
	 * only after the send-code request succeeds.
	 */
	private FindPswCountdownTimer countDownTimer;

	@Override
	protected View createBottomView(LayoutInflater layoutInflater,
			ViewGroup container, Bundle savedInstanceState) {
		headerView = getLayoutInflater().inflate(
				R.layout.activity_find_password1, null);
		onInitView();
		onInitData();
		onInitListener();
		return headerView;
	}

	@Override
	public void onInitView() {
		super.onInitView();
		sendCodeButton = (Button) headerView
				.findViewById(R.id.activity_find_password_sendcode_btn);
		codeInput = (EditTextDelete) headerView
				.findViewById(R.id.activity_find_password_code_ed);
		passwordInput = (EditTextDelete) headerView
				.findViewById(R.id.activity_find_password_password_ed);
		submitButton = (Button) headerView
				.findViewById(R.id.activity_find_password_submit_btn);
	}

	@Override
	public void onInitData() {
		super.onInitData();
		setTitleRes(R.string.title_find_psw);
		setTopBackgroundColor(getResources().getColor(R.color.color1_day));
		setBackVisible(true);
		setBackIcon(R.drawable.topbar_back);
		// Read once here and reused by both requests; getStringExtra gives null when the extra is
		// absent.
		phone=getIntent().getStringExtra("phone");
		codeInput.initViews();
		passwordInput.initViews();
		sendCodeButton.setText(R.string.send_code);
		codeInput.setHint(R.string.code_hint);
		passwordInput.setHint(R.string.new_password_hint);
		countDownTimer=new FindPswCountdownTimer(this, 60*1000L, 1000L);
		accountController=new AccountController(this);
	}

	@Override
	public void onInitListener() {
		super.onInitListener();
		sendCodeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// On submit, the code is checked before the password, so a single tap shows at most one
		// missing-field toast.
		if (sendCodeButton == v) {
			showLoading();
			accountController.sendCode(phone);
		} else if (submitButton == v) {
			String code=codeInput.getText();
			if(StringUtil.isEmpty(code)){
				showToastResource(R.string.code_hint);
			}else{
				String password=passwordInput.getText();
				if(StringUtil.isEmpty(password)){
					showToastResource(R.string.new_password_hint);
				}else{
					showLoading();
					accountController.getBackPassword(phone, code, password);
				}
			}
		}
	}

	@Override
	public void onRequestError(int tag, NetResult errorInfo) {
		super.onRequestError(tag, errorInfo);
	}

	@Override
	public void onRequestSuccess(int tag, NetResult result) {
		super.onRequestSuccess(tag, result);
		if (tag == InterfaceIds.GETBACKPASSWORD.IF_ID) {
			// Finishing FindPswActivity as well as this screen keeps Back from returning to the
			// account-entry step after a successful reset.
			AppManager.getInstance().finishActivity(FindPswActivity.class);
			onBackClick();
		} else if (tag == InterfaceIds.SENDCODE.IF_ID) {
			countDownTimer.start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the countdown so its ticks do not outlive the screen; the timer exists because
		// createBottomView runs onInitData.
		countDownTimer.cancel();
	}
}
