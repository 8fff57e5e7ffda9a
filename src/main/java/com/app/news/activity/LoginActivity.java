/*
 * Runs the login screen. createBottomView inflates the layout and then wires views, data and
 * listeners in that order. A login checks the phone and password fields and sends them through
 * AccountController; onRequestSuccess handles both password login and QQ/WeChat login. Each saves
 * the returned user with DataManager, opens HomeActivity when loginType is 0, and then leaves.
 * loginType comes from the "type" intent extra and decides what back does: 0 exits the app on the
 * hardware back key, while any other value also finishes AccountSettingsActivity.
 */
package com.app.news.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.app.AppManager;
import com.app.model.UserInfo;
import com.app.net.InterfaceIds;
import com.app.net.NetResult;
import com.app.net.controller.AccountController;
import com.app.jrhb.news.R;
import com.app.news.manager.DataManager;
import com.app.news.manager.ShareLoginManager;
import com.app.ui.activities.NavHeadBaseActivity;
import com.app.ui.views.EditTextDelete;

public class LoginActivity extends NavHeadBaseActivity implements OnClickListener {

	EditTextDelete usernameEdit, passwordEdit;
	Button loginButton, registerButton, agreementButton, forgotButton;
	LinearLayout wechatLoginLayout ,qqLoginLayout;

	AccountController accountController;
	UserInfo user;

	// 打开此界面的类型
	int loginType = 0;

	@Override
	protected View createBottomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The order matters: onInitData uses the edit fields that onInitView binds, and listeners
		// attached in onInitListener reach accountController, which onInitData creates.
		headerView = getLayoutInflater().inflate(R.layout.activity_login, null);
		onInitView();
		onInitData();
		onInitListener();
		return headerView;
	}

	@Override
	public void onInitView() {
		super.onInitView();
		usernameEdit = (EditTextDelete) headerView.findViewById(R.id.register_username);
		passwordEdit = (EditTextDelete) headerView.findViewById(R.id.register_password);
		loginButton = (Button) headerView.findViewById(R.id.loginButton);
		registerButton = (Button) headerView.findViewById(R.id.registerButton);
		agreementButton = (Button) headerView.findViewById(R.id.agreementButton);

		forgotButton = (Button) headerView.findViewById(R.id.forgot);

		// 下划线
		forgotButton.setText(Html.fromHtml("<u>" + getString(R.string.login_forgot) +"</u>"));

		// The "type" extra defaults to 0 when the intent has none, so a plain launch behaves as
		// the entry login.
		loginType = getIntent().getIntExtra("type", 0);
		
		// QQ login is bound to the view with id female_layout and WeChat login to male_layout.
		qqLoginLayout = (LinearLayout) headerView.findViewById(R.id.female_layout);
		wechatLoginLayout = (LinearLayout) headerView.findViewById(R.id.male_layout);
	}

	ShareLoginManager shareLoginManager;

	/**
	 * The manager is created only on the first call, keeping the first type and the current
	 * accountController. Later calls reuse it and switch the type through setLoginType, so
	 * accountController must already exist.
	 */
	public void shareLogin(int type) {
		if (shareLoginManager == null) {
			shareLoginManager = new ShareLoginManager(LoginActivity.this, type, accountController);
		}
		shareLoginManager.setLoginType(type);
		shareLoginManager.login();
	}

	@Override
	public void onInitData() {
		super.onInitData();
		setTitleRes(R.string.login_title);
		setTopBackgroundColor(getResources().getColor(R.color.bg_navbar));

		setBackVisible(true);
		setBackIcon(R.drawable.selector_back_red);

		usernameEdit.initViews();
		passwordEdit.initViews();
		
		usernameEdit.setHint(R.string.tip_phone);
		passwordEdit.setHint(R.string.tip_password);
		passwordEdit.setPasswordMode(false);

		// The activity passes itself in; login replies are matched in onRequestSuccess by their
		// interface ids.
		accountController = new AccountController(this);
	}

	@Override
	public void onInitListener() {
		super.onInitListener();
		loginButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		agreementButton.setOnClickListener(this);
		forgotButton.setOnClickListener(this);
		qqLoginLayout.setOnClickListener(this);
		wechatLoginLayout.setOnClickListener(this);
	}

	void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The username field's window token is used, and it belongs to the same window as the
		// password field.
		imm.hideSoftInputFromWindow(usernameEdit.getWindowToken(), 0);
	}

	@Override
	public void onBackClick() {
		// Any type other than 0 also closes AccountSettingsActivity through AppManager before
		// doing the normal back.
		if(loginType == 0){
			super.onBackClick();
		}else{
			AppManager.getInstance().finishActivity(AccountSettingsActivity.class);
			super.onBackClick();
		}
	}

	public void attemptLogin() {

		// An empty username returns before the password is read, so at most one toast appears.
		// Each message joins the field hint with the "cannot be null" string.
		String uName = usernameEdit.getText();
		if (TextUtils.isEmpty(uName)) {
			showToast(getString(R.string.tip_phone) + getString(R.string.str_cannotnull));
			return;
		}
		String pswd = passwordEdit.getText();
		if (TextUtils.isEmpty(pswd)) {
			showToast(getString(R.string.tip_password) + getString(R.string.str_cannotnull));
			return;
		}
		// The dialog message is set after showLoading. The reply comes back through
		// onRequestSuccess or onRequestError.
		showLoading();
		progressDialog.setMessage(getString(R.string.str_logining));
		accountController.login(uName, pswd);
	}

	@Override
	public void onClick(View v) {
		// The keyboard is hidden on every click, including the register and social-login clicks.
		hideKeyboard();
		if (v == loginButton) {
			attemptLogin();
		} else if (v == registerButton) {
			Intent intent = new Intent(this, RegisterNewActivity.class);
			startActivity(intent);
		} else if (v == agreementButton) {
			// With type 0, HomeActivity is started first. In every case onBackClick then closes
			// this screen.
			if(loginType == 0){
				Intent intent = new Intent(this, HomeActivity.class);
				startActivity(intent);
			}
			onBackClick();
		} else if (v == forgotButton) {
			Intent intent = new Intent(this, FindPswActivity.class);
			startActivity(intent);
		} else if(v == qqLoginLayout){
			shareLogin(ShareLoginManager.TYPE_QZONE);
		} else if(v == wechatLoginLayout){
			shareLogin(ShareLoginManager.TYPE_WECHAT);
		}

	}

	/**
	 * The key event is consumed by returning true, so the default back handling does not also run.
	 * Type 0 exits the whole app, and other types go through onBackClick.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(loginType == 0){
				AppManager.getInstance().exit();
			}else{
				onBackClick();
			}
			return true;
		} else {
			return super.onKeyUp(keyCode, event);
		}
	}

	@Override
	public void onRequestError(int ifId, NetResult result) {
		super.onRequestError(ifId, result);
	}

	@Override
	public void onRequestSuccess(int ifId, NetResult result) {
		super.onRequestSuccess(ifId, result);
		// For a password login, the password is taken from the request's "pwd" parameter and set
		// on the returned UserInfo before DataManager saves it.
		if (ifId == InterfaceIds.USR_LOGIN.IF_ID) {
			user = (UserInfo) result.getResultObject();
			user.setPassword((String)result.getParams().get("pwd"));
			DataManager.getInstance(this).saveUser(this, user);
			if(loginType == 0){
				Intent intent = new Intent(this, HomeActivity.class);
				startActivity(intent);
			}
			onBackClick();
		}else if(ifId == InterfaceIds.APPLOGIN.IF_ID){
			UserInfo user = (UserInfo) result.getResultObject();
			DataManager.getInstance(this).saveUser(this, user);
			if(loginType == 0){
				Intent intent = new Intent(this, HomeActivity.class);
				startActivity(intent);
			}
			onBackClick();
		}
	}

}
