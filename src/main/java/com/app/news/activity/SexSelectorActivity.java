/*
 * Lets the user switch between two sex values, "男" and "女", shown by which of two check icons is
 * visible. onInitData loads the stored UserInfo and shows the female icon when its nickname field
 * holds "女", and the male icon otherwise. Tapping the unselected row sends updateUserSex. On
 * success the icons follow the value from the request parameters, and that value is written back
 * into the stored user's nickname field, which is what the next opening reads.
 */
package com.app.news.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.log.StringUtil;
import com.app.model.UserInfo;
import com.app.net.InterfaceIds;
import com.app.net.NetResult;
import com.app.net.controller.AccountController;
import com.app.jrhb.news.R;
import com.app.news.manager.DataManager;
import com.app.ui.activities.NavHeadBaseActivity;

public class SexSelectorActivity extends NavHeadBaseActivity implements View.OnClickListener  {
	
	RelativeLayout maleLayout;
	RelativeLayout femaleLayout;
	
	ImageView maleIcon;
	ImageView femaleIcon;
	
	AccountController accountController;
		
	@Override
	protected View createBottomView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		headerView = getLayoutInflater().inflate(R.layout.activity_sex_selector,null);
		onInitView();
		onInitData();
		onInitListener();
		return headerView;
	}

	@Override
	public void onInitView() {
		super.onInitView();
		maleLayout = (RelativeLayout)headerView.findViewById(R.id.maleLayout);
		femaleLayout = (RelativeLayout)headerView.findViewById(R.id.femaleLayout);
		
		maleIcon = (ImageView)headerView.findViewById(R.id.maleIcon);
		femaleIcon = (ImageView)headerView.findViewById(R.id.femaleIcon);
		
		// Male is the default selection until onInitData finds "女" in the stored user.
		maleIcon.setVisibility(View.VISIBLE);
		femaleIcon.setVisibility(View.INVISIBLE);
	}


	@Override
	public void onInitData() {
		super.onInitData();
		
		setTitleRes(R.string.sex);
		setTopBackgroundColor(getResources().getColor(R.color.color_font_21));
		setBackVisible(true);
		setBackIcon(R.drawable.icon_nav_back);
		
		UserInfo user = DataManager.getInstance(SexSelectorActivity.this).loadUser(SexSelectorActivity.this);
		// isEmpty is checked first, so an empty nickname keeps the male default.
		if(!StringUtil.isEmpty(user.getNickname())  && user.getNickname().equals("女")){
			maleIcon.setVisibility(View.INVISIBLE);
			femaleIcon.setVisibility(View.VISIBLE);
		}

		accountController = new AccountController(SexSelectorActivity.this);
	}
	
	@Override
	public void onInitListener() {
		super.onInitListener();
		maleLayout.setOnClickListener(this);
		femaleLayout.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		if(v == maleLayout){
			// A visible icon means that value is already current, so tapping its row sends
			// nothing.
			if(maleIcon.getVisibility() == View.INVISIBLE){
				showLoading();
				accountController.updateUserSex("男");
			}
		}else if(v == femaleLayout){
			if(femaleIcon.getVisibility() == View.INVISIBLE){
				showLoading();
				accountController.updateUserSex("女");
			}
		}
	}
	
	@Override
	public void onRequestError(int reqCode, NetResult result) {
		super.onRequestError(reqCode, result);
	}
	
	@Override
	public void onRequestSuccess(int reqCode, NetResult result) {
		super.onRequestSuccess(reqCode, result);
		if(reqCode == InterfaceIds.UPDATEUSERSEX.IF_ID){
			// The sex is taken from the parameters sent with the request, not from the response
			// body; any value other than "男" selects the female icon.
			String sex = (String) result.getParams().get("sex");
			if(sex.equals("男")){
				maleIcon.setVisibility(View.VISIBLE);
				femaleIcon.setVisibility(View.INVISIBLE);
			}else{
				maleIcon.setVisibility(View.INVISIBLE);
				femaleIcon.setVisibility(View.VISIBLE);
			}

			// The user is reloaded and saved with the new value in its nickname field, which keeps
			// the stored user in step with the icons.
			UserInfo user = DataManager.getInstance(SexSelectorActivity.this).loadUser(SexSelectorActivity.this);
			user.setNickname(sex);
			DataManager.getInstance(SexSelectorActivity.this).saveUser(SexSelectorActivity.this,user);
		}
	}
}
