/*
 * Phone-based registration: the user requests a verification code, then submits phone, code,
 * password and confirmation. The four fields are EditTextDelete widgets, each set up with
 * initViews and a hint in onInitData. The send-code button validates the phone and calls sendCode,
 * and a SENDCODE success starts the RegisterCountdownTimer, which onDestroy cancels. A
 * USR_REGISTER success toasts the server message and closes the screen.
 */
package com.app.news.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.app.log.StringUtil;
import com.app.net.InterfaceIds;
import com.app.net.NetResult;
import com.app.net.controller.AccountController;
import com.app.jrhb.news.R;
import com.app.ui.activities.NavHeadBaseActivity;
import com.app.ui.views.EditTextDelete;

public class RegisterNewActivity extends NavHeadBaseActivity implements View.OnClickListener  {
    
	EditTextDelete phoneEdit;
	EditTextDelete codeEdit;
    EditTextDelete passwordEdit;
    EditTextDelete confirmEdit;
	Button sendCodeButton;
	Button registerButton;
	
	AccountController accountController;
	
	private RegisterCountdownTimer countDownTimer;
	
	@Override
	protected View createBottomView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		headerView = getLayoutInflater().inflate(R.layout.activity_register_new,null);
		onInitView();
		onInitData();
		onInitListener();
		return headerView;
	}

	@Override
	public void onInitView() {
		super.onInitView();
		phoneEdit = (EditTextDelete)headerView.findViewById(R.id.phoneEdit);
		codeEdit = (EditTextDelete)headerView.findViewById(R.id.codeEdit);
        passwordEdit = (EditTextDelete)headerView.findViewById(R.id.passwordEdit);
        confirmEdit = (EditTextDelete)headerView.findViewById(R.id.confirmEdit);
        sendCodeButton = (Button)headerView.findViewById(R.id.sendCodeButton);
        registerButton = (Button)headerView.findViewById(R.id.registerButton);
	}

	@Override
	public void onInitData() {
		super.onInitData();
		
		setTitleRes(R.string.register);
		setTopBackgroundColor(getResources().getColor(R.color.color_font_21));
		setBackVisible(true);
		setBackIcon(R.drawable.icon_nav_back);
		
		// 60000 ms in total with a 1000 ms step gives 60 ticks over one minute; the timer is
		// started only after the server accepts a send-code request.
		countDownTimer = new RegisterCountdownTimer(this, 60000, 1000);
		phoneEdit.initViews();
		codeEdit.initViews();
		passwordEdit.initViews();
		confirmEdit.initViews();
		// Only the phone field gets the numeric input type; the other three keep their default
		// input.
		phoneEdit.setNumberInputType();
		sendCodeButton.setText(R.string.register_sendcode);
		phoneEdit.setHint(R.string.reg_phone);
        codeEdit.setHint(R.string.reg_code);
        passwordEdit.setHint(R.string.reg_password);
        confirmEdit.setHint(R.string.reg_confrim);
		
		accountController = new AccountController(RegisterNewActivity.this);
	}

	@Override
	public void onInitListener() {
		super.onInitListener();
		sendCodeButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
	}
	
	/**
	 * Checked in the order phone, code, password, confirm; an empty field stops submission with a
	 * toast that reuses that field's hint string, and all four values go to register as entered.
	 */
	void submit(){
		String phone = phoneEdit.getText();
		if(StringUtil.isEmpty(phone)){
			Toast.makeText(RegisterNewActivity.this, R.string.reg_phone, Toast.LENGTH_SHORT).show();
			return;
		}
		
		String code = codeEdit.getText();
		if(StringUtil.isEmpty(code)){
			Toast.makeText(RegisterNewActivity.this, R.string.reg_code, Toast.LENGTH_SHORT).show();
			return;
		}
		
		String password = passwordEdit.getText();
		if(StringUtil.isEmpty(password)){
			Toast.makeText(RegisterNewActivity.this, R.string.reg_password, Toast.LENGTH_SHORT).show();
			return;
		}
		
		String confirm = confirmEdit.getText();
		if(StringUtil.isEmpty(confirm)){
			Toast.makeText(RegisterNewActivity.this, R.string.reg_confrim, Toast.LENGTH_SHORT).show();
			return;
		}
		
		showLoading();
		accountController.register(phone, code, password, confirm);
	}
	
	@Override
	public void onClick(View v) {
		// Sending a code needs only a non-empty phone; the countdown is not started here but in
		// onRequestSuccess, so a failed request leaves it idle.
		if(sendCodeButton == v){
			String phone = phoneEdit.getText();
			if(StringUtil.isEmpty(phone)){
				Toast.makeText(RegisterNewActivity.this, R.string.reg_phone, Toast.LENGTH_SHORT).show();
				return;
			}
			
			showLoading();
			accountController.sendCode(phone);
		}else if(registerButton == v){
			submit();
		}
	}
	
	@Override
	public void onRequestError(int reqCode, NetResult result) {
		super.onRequestError(reqCode, result);
	}
	
	@Override
	public void onRequestSuccess(int reqCode, NetResult result) {
		super.onRequestSuccess(reqCode, result);
		if(reqCode == InterfaceIds.USR_REGISTER.IF_ID){
			showToast(result.getErrMsg());
			onBackClick();
		}else if(reqCode == InterfaceIds.SENDCODE.IF_ID){
			countDownTimer.start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops the timer from ticking after the activity is gone.
		countDownTimer.cancel();
	}
}
