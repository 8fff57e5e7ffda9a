/*
 * Shows the user's own livelihood screen with a white navigation bar and a black title. It has an
 * add image that opens AddPeopleActivity and a second back image that behaves like the navigation
 * back button.
 */
package com.app.news.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.jrhb.news.R;
import com.app.ui.activities.NavHeadBaseActivity;

public class MeLivelihoodActivity extends NavHeadBaseActivity implements OnClickListener {
	
	
	ImageView addButton, backButton2;
	
	@Override
	protected View createBottomView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		headerView = getLayoutInflater().inflate(R.layout.activity_melivelihood, null);
		onInitView();
		onInitData();
		onInitListener();
		return headerView;
	}
	
	@Override
	public void onInitView() {
		super.onInitView();

		addButton = (ImageView) headerView.findViewById(R.id.addButton);
		backButton2 = (ImageView) headerView.findViewById(R.id.backButton2);
		
	}

	@Override
	public void onInitData() {
		super.onInitData();
		setTitleRes(R.string.me_people_livelihood);
		// The white bar needs the black title color and black back icon set below; the other
		// screens use the red navbar color with a red icon.
		setTopBackgroundColor(Color.WHITE);
        setTitleTextColor(Color.BLACK);
        
		setBackVisible(true);
		setBackIcon(R.drawable.selector_back_black);
	}
	
	@Override
	public void onInitListener() {
		super.onInitListener();
		backButton2.setOnClickListener(this);
		addButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if(v == addButton){
			startActivity(new Intent(this, AddPeopleActivity.class));
		}else if(v == backButton2){
			onBackClick();
		}
		
	}


}
