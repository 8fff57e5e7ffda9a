/*
 * Collects free-text feedback and an email address under a navigation header and sends them
 * through an AccountController. createBottomView inflates the layout and then runs view lookup,
 * data setup and listener setup in that order, so both text fields exist before anything reads
 * them. The header's right-hand text calls submitFeedback, which checks both fields, shows a
 * loading indicator and posts the request. onRequestSuccess then shows a toast and leaves the
 * screen when the reply carries the feedback request id.
 */
package com.app.news.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.app.log.StringUtil;
import com.app.model.UserInfo;
import com.app.net.InterfaceIds;
import com.app.net.NetResult;
import com.app.net.controller.AccountController;
import com.app.jrhb.news.R;
import com.app.news.manager.DataManager;
import com.app.ui.activities.NavHeadBaseActivity;

public class FeedBackActivity extends NavHeadBaseActivity {
	EditText feedbackContent;
	EditText emailInput;
	/**
	 * Created in onInitData, which createBottomView runs before the user can tap send, so
	 * submitFeedback finds it set.
	 */
	AccountController accountController;
	@Override
	protected View createBottomView(LayoutInflater layoutInflater,
			ViewGroup container, Bundle savedInstanceState) {
		headerView = getLayoutInflater().inflate(R.layout.activity_feedback,
				null);
		onInitView();
		onInitData();
		onInitListener();
		return headerView;
	}

	@Override
	public void onInitView() {
		super.onInitView();
		feedbackContent=(EditText) headerView.findViewById(R.id.activity_feedback_content_et);
		emailInput=(EditText) headerView.findViewById(R.id.activity_feedback_email_et);
	}

	@Override
	public void onInitData() {
		super.onInitData();
		setTitleRes(R.string.title_feedback);
		setBackVisible(true);
		setTopBackgroundColor(getResources().getColor(R.color.color1_day));
		setRightText(getString(R.string.send_feedback), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitFeedback();
			}
		});
		accountController=new AccountController(this);
	}

	@Override
	public void onInitListener() {
		super.onInitListener();
	}
	/**
	 * Content is checked before email, so with both fields empty only the content message appears;
	 * nothing is sent until both pass StringUtil.isEmpty.
	 */
	public void submitFeedback(){
		String content=feedbackContent.getText().toString();
		if(StringUtil.isEmpty(content)){
			Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
		}else{
		String email=emailInput.getText().toString();
		if(StringUtil.isEmpty(email)){
			Toast.makeText(this, "请输入邮箱", Toast.LENGTH_SHORT).show();
		}else{
			// With no stored user the request goes out with an empty user id, so feedback can be
			// sent without being logged in.
			UserInfo userInfo=DataManager.getInstance(this).loadUser(this);
			showLoading();
			if(userInfo==null){
				accountController.pubComment("", content, email);
			}else{
				accountController.pubComment(userInfo.getUserid(), content, email);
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
		// Only the reply to the feedback request closes the screen; other tags get just the
		// base-class handling.
		if(tag==InterfaceIds.PUBCOMMENT.IF_ID){
			Toast.makeText(this, "反馈成功", Toast.LENGTH_SHORT).show();
			onBackClick();
		}
	}
}
