/*
 * Lists the news items the user has collected and opens NewDetailActivity for a tapped item,
 * passing it as the "newdetail" extra. The list is reloaded from DataBaseManager.queryCollected in
 * onStart, onResume and onRestart. Returning to the screen runs onRestart, onStart and onResume in
 * turn, so the query runs three times. The adapter is created once and only receives new items
 * through setItems.
 */
package com.app.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.app.model.NewsDetail;
import com.app.jrhb.news.R;
import com.app.news.adapter.NewsImageAdapter;
import com.app.news.database.DataBaseManager;
import com.app.ui.activities.NavHeadBaseActivity;

import java.util.ArrayList;

public class MyCollectActivity extends NavHeadBaseActivity {

	ListView listView;
	ArrayList<NewsDetail> collects;
	NewsImageAdapter adapter;
	
	@Override
	protected View createTopView(LayoutInflater inflater, ViewGroup container) {
		
		// The default top view is kept unchanged.
		return super.createTopView(inflater, container);
	}
	
	@Override
	protected View createBottomView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		headerView = getLayoutInflater().inflate(R.layout.activity_mycollects, null);
		onInitView();
		onInitData();
		onInitListener();
		return headerView;
	}

	@Override
	public void onInitView() {
		super.onInitView();
		
		listView = (ListView) headerView.findViewById(R.id.listView);
	}

	@Override
	public void onInitData() {
		super.onInitData();

		
		setTitleRes(R.string.home_collect);
		
		setBackVisible(true);

		setTopBackgroundColor(getResources().getColor(R.color.bg_navbar));
	
		// collects has not been assigned yet at this point. The rows are filled later by onStart,
		// which always follows creation.
		adapter = new NewsImageAdapter(this,collects);
		listView.setAdapter(adapter);
	}

	@Override
	public void onInitListener() {
		super.onInitListener();
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// The item is read from the adapter by position, so it matches the row shown
				// rather than a later reload of collects.
				NewsDetail news = (NewsDetail) listView.getAdapter().getItem(position);
				Intent intent = new Intent(MyCollectActivity.this, NewDetailActivity.class);
				intent.putExtra("newdetail", news);
				startActivity(intent);
			}
		});
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		collects = DataBaseManager.getInstance(this).queryCollected();
		adapter.setItems(collects);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		collects = DataBaseManager.getInstance(this).queryCollected();
		adapter.setItems(collects);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		collects = DataBaseManager.getInstance(this).queryCollected();
		adapter.setItems(collects);
	}
}
