/*
 * Lets the user enter a new nickname and send it with AccountController.updateUserNickname. Empty
 * input only shows a toast. When the UPDATEUSERNICKNAME reply arrives, the saved user is loaded,
 * its userid is set to the request's "nickname" parameter, and the user is saved again. The screen
 * then sets result code 111 and goes back.
 */
package com.app.news.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

public class NickNameActivity extends NavHeadBaseActivity implements OnClickListener {

	EditTextDelete nickNameEdit;
	Button saveButton;
	
	AccountController accountController;
	
	@Override
	protected View createBottomView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		headerView = getLayoutInflater().inflate(R.layout.activity_nickname, null);
		onInitView();
		onInitData();
		onInitListener();
		return headerView;
	}
	
	@Override
	public void onInitView() {
		super.onInitView();
		nickNameEdit = (EditTextDelete) headerView.findViewById(R.id.nickname);
		saveButton = (Button) headerView.findViewById(R.id.saveButton);
	}

	@Override
	public void onInitData() {
		super.onInitData();
		setTitleRes(R.string.nickName_nickName);
		setTopBackgroundColor(getResources().getColor(R.color.bg_navbar));
		
		setBackVisible(true);
		setBackIcon(R.drawable.selector_back_red);
		
		nickNameEdit.initViews();
		nickNameEdit.setHint(R.string.nickName_hint);
		saveButton.setText(R.string.nickName_save);
		
		accountController = new AccountController(this);
	}
	
	@Override
	public void onInitListener() {
		super.onInitListener();
		saveButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if(v == saveButton){
			String nickName = nickNameEdit.getText();
			// With empty input, the toast joins a "please enter" prefix with the hint text, and no
			// request is made.
			if(StringUtil.isEmpty(nickName)){
				Toast.makeText(NickNameActivity.this, "请输入"+getString(R.string.nickName_hint), Toast.LENGTH_SHORT).show();
				return;
			}else{
				showLoading();
				accountController.updateUserNickname(nickName);
			}
		}
		
	}

	@Override
	public void onRequestError(int ifId, NetResult result) {
		super.onRequestError(ifId, result);
	}

	@Override
	public void onRequestSuccess(int ifId, NetResult result) {
		super.onRequestSuccess(ifId, result);
		if(ifId == InterfaceIds.UPDATEUSERNICKNAME.IF_ID){
			// A saved user must exist here, because the loaded value is used without a null check.
			UserInfo user = DataManager.getInstance(this).loadUser(this);
			user.setUserid((String)result.getParams().get("nickname"));
			DataManager.getInstance(this).saveUser(this, user);
			// The result code 111 is set before onBackClick, so a caller that started this screen
			// for a result receives it.
			setResult(111);
			onBackClick();
		}
	}

}
