/*
 * Shows the people's livelihood hub with two buttons: add a person and view my livelihood. Both
 * need a logged-in user. The user is loaded from DataManager once, while the view is built. When
 * it is null, a click shows the login prompt dialog; otherwise the click opens AddPeopleActivity
 * or MeLivelihoodActivity.
 */
package com.app.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.log.DialogUtil;
import com.app.model.UserInfo;
import com.app.jrhb.news.R;
import com.app.news.manager.DataManager;
import com.app.ui.activities.NavHeadBaseActivity;

public class PeopleLivelihoodActivity extends NavHeadBaseActivity implements OnClickListener {
	
	ImageView addPeopleButton, meLivelihoodButton;

	UserInfo user;
	
	@Override
	protected View createBottomView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		headerView = getLayoutInflater().inflate(R.layout.activity_peoplelivelihood, null);
		onInitView();
		onInitData();
		onInitListener();
		return headerView;
	}
	
	@Override
	public void onInitView() {
		super.onInitView();

		addPeopleButton = (ImageView) headerView.findViewById(R.id.addButton);
		meLivelihoodButton = (ImageView) headerView.findViewById(R.id.meLivelihoodButton);
	}

	@Override
	public void onInitData() {
		super.onInitData();
		setTitleRes(R.string.people_livelihood_title);
		setTopBackgroundColor(getResources().getColor(R.color.bg_navbar));
		
		setBackVisible(true);
		setBackIcon(R.drawable.selector_back_red);

		// The user is read only here, when the view is built, and both click handlers test this
		// stored value.
		user = DataManager.getInstance(this).loadUser(this);
	}
	
	@Override
	public void onInitListener() {
		super.onInitListener();
		meLivelihoodButton.setOnClickListener(this);
		addPeopleButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Both buttons use the same null check, so neither screen opens without a saved user.
		if(v == addPeopleButton){
			if(user == null){
				DialogUtil.showLoginPrompt(this);
			}else{
				startActivity(new Intent(this, AddPeopleActivity.class));
			}
		}else if(v == meLivelihoodButton){
			if(user == null){
				DialogUtil.showLoginPrompt(this);
			}else{
				startActivity(new Intent(this, MeLivelihoodActivity.class));
			}
		}
		
	}

}
