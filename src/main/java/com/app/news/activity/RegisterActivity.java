/*
 * Registration form with username, nickname, password, confirmation, email and a sex choice picked
 * from a SexPopupWindow. createBottomView inflates the layout and runs onInitView, onInitData and
 * onInitListener in that order, because onInitListener attaches to views the first step finds.
 * Tapping sexText flips sexIcon to the up arrow and shows the popup; the popup's click handler
 * writes the choice into sexText, resets the arrow and dismisses itself. submit checks every field
 * for emptiness and then calls AccountController.register, and a USR_REGISTER success toasts the
 * server message and closes the screen.
 */
package com.app.news.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.log.Logger;
import com.app.log.StringUtil;
import com.app.net.InterfaceIds;
import com.app.net.NetResult;
import com.app.net.controller.AccountController;
import com.app.jrhb.news.R;
import com.app.ui.activities.NavHeadBaseActivity;
import com.app.ui.views.SexPopupWindow;

public class RegisterActivity extends NavHeadBaseActivity implements View.OnClickListener  {
	
	EditText usernameEdit;
	EditText nicknameEdit;
	EditText passwordEdit;
	EditText confirmEdit;
	EditText emailEdit;
	TextView sexText;
    ImageView sexIcon;
	Button submitButton;

    SexPopupWindow sexPopup;
	
	AccountController accountController;

	final String[] sexOptions = {"男", "女"};
		
	@Override
	protected View createBottomView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		headerView = getLayoutInflater().inflate(R.layout.activity_register,null);
		onInitView();
		onInitData();
		onInitListener();
		return headerView;
	}

	@Override
	public void onInitView() {
		super.onInitView();
		usernameEdit = (EditText)headerView.findViewById(R.id.usernameEdit);
		nicknameEdit = (EditText)headerView.findViewById(R.id.nicknameEdit);
		passwordEdit = (EditText)headerView.findViewById(R.id.passwordEdit);
		confirmEdit = (EditText)headerView.findViewById(R.id.confirmEdit);
		emailEdit = (EditText)headerView.findViewById(R.id.emailEdit);
		submitButton = (Button)headerView.findViewById(R.id.submitButton);
        sexText = (TextView)headerView.findViewById(R.id.sexText);
        sexIcon = (ImageView)headerView.findViewById(R.id.sexIcon);
	}


	@Override
	public void onInitData() {
		super.onInitData();
		
		setTitleRes(R.string.register);
		setTopBackgroundColor(getResources().getColor(R.color.color_font_21));
		setBackVisible(true);
		setBackIcon(R.drawable.icon_nav_back);
		
		accountController = new AccountController(RegisterActivity.this);

        // The popup reports clicks by view id: R.id.camera selects "男" and R.id.photo_album
        // selects "女"; any other id leaves sexText unchanged but still resets the arrow and closes
        // the popup.
        sexPopup = new SexPopupWindow(RegisterActivity.this, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.camera:
                        Logger.info("R.id.camera  ");
                        sexText.setText("男");
                        break;
                    case R.id.photo_album:
                        Logger.info("R.id.photo_album  ");
                        sexText.setText("女");
                        break;
                    default:
                        break;
                }
                
                sexIcon.setImageResource(R.drawable.down);
                sexPopup.dismiss();
            }
        });
	}
	
	@Override
	public void onInitListener() {
		super.onInitListener();
		submitButton.setOnClickListener(this);
        sexText.setOnClickListener(this);
	}
	
	/**
	 * Checks run in form order and stop at the first empty field with a long toast; the sex check
	 * passes as soon as sexText holds any text.
	 */
	void submit(){
		if(StringUtil.isEmpty(usernameEdit.getText().toString())){
			Toast.makeText(RegisterActivity.this, "请输入用户名", Toast.LENGTH_LONG).show();
			return;
		}
		
		if(StringUtil.isEmpty(nicknameEdit.getText().toString())){
			Toast.makeText(RegisterActivity.this, "请输入昵称", Toast.LENGTH_LONG).show();
			return;
		}
		
		if(StringUtil.isEmpty(passwordEdit.getText().toString())){
			Toast.makeText(RegisterActivity.this, "请输入登录密码", Toast.LENGTH_LONG).show();
			return;
		}
		
		if(StringUtil.isEmpty(confirmEdit.getText().toString())){
			Toast.makeText(RegisterActivity.this, "请输入确认密码", Toast.LENGTH_LONG).show();
			return;
		}
		
		if(StringUtil.isEmpty(emailEdit.getText().toString())){
			Toast.makeText(RegisterActivity.this, "请输入电子邮箱", Toast.LENGTH_LONG).show();
			return;
		}

		if(StringUtil.isEmpty(sexText.getText().toString())){
            Toast.makeText(RegisterActivity.this, "请选择性别", Toast.LENGTH_LONG).show();
            return;
        }
		
		showLoading();
		// Nickname, email and sex are only checked for presence here; the request gets the
		// username, an empty second argument, the password and the confirmation.
		accountController.register(usernameEdit.getText().toString(), "", passwordEdit.getText().toString(), confirmEdit.getText().toString());
	}
	
	@Override
	public void onClick(View v) {
		// Clicks are told apart by identity against the stored views, so onInitView must have run
		// before any click arrives.
		if(v == submitButton){
			submit();
		}else if(v == sexText){
			sexIcon.setImageResource(R.drawable.up);
            sexPopup.showAtLocation(topContainer, Gravity.TOP, 0, 0);
		}
	}
	
	@Override
	public void onRequestError(int reqCode, NetResult result) {
		super.onRequestError(reqCode, result);
	}
	
	@Override
	public void onRequestSuccess(int reqCode, NetResult result) {
		super.onRequestSuccess(reqCode, result);
		// Only the USR_REGISTER reply is acted on; errors get just the base-class handling.
		if(reqCode == InterfaceIds.USR_REGISTER.IF_ID){
			showToast(result.getErrMsg());
			onBackClick();
		}
	}
}
