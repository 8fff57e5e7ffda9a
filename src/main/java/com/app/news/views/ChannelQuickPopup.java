/*
 * Shows a full-screen popup with one draggable grid of the channels from loadVodSelectors, which
 * the user can reorder before the order is saved on close. initViews wires the close and search
 * buttons and a touch handler. loadData then binds the list to a TabBackgroundAdapter and keeps
 * the list and adapter in step on each drag. A close tap, a search tap or any touch on the main
 * layout ends in dismiss, which stores the current order through DataManager.
 */
package com.app.news.views;

import com.app.jrhb.news.R;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.model.KeyValue;
import com.app.news.activity.SearchActivity;
import com.app.news.adapter.TabBackgroundAdapter;
import com.app.news.manager.DataManager;

import java.util.ArrayList;
import java.util.Collections;

public class ChannelQuickPopup extends PopupWindow implements OnClickListener{
	Activity activity;
	View popupView;
	
	DragGridView channelGrid;
	ImageView closeButton;
	TextView searchButton;
	
	TabBackgroundAdapter adapter;
	ArrayList<KeyValue> channels;
	
	public ChannelQuickPopup(Activity activity) {
		super(activity);
		this.activity = activity;
		initViews();
		loadData();
	}

	// 初始化界面操作.
	private void initViews() {
		popupView = LayoutInflater.from(activity).inflate(R.layout.channel_quick_popup, null);
		View layout = popupView.findViewById(R.id.main_layout);
		setContentView(popupView);
		channelGrid = (DragGridView) popupView.findViewById(R.id.channel_grid);
		closeButton = (ImageView) popupView.findViewById(R.id.close_button);
		searchButton = (TextView) popupView.findViewById(R.id.search_button);
		closeButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		this.setBackgroundDrawable(new ColorDrawable(0x55000000));
		this.setFocusable(true);
		// FILL_PARENT is the older name for MATCH_PARENT; both make the popup span the screen.
		this.setWidth(LayoutParams.FILL_PARENT);
		this.setHeight(LayoutParams.FILL_PARENT);
		setAnimationStyle(R.style.AnimationPreview);
		
		// Any touch that reaches the main layout closes the popup, and returning false leaves the
		// event unconsumed.
		layout.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				dismiss();
				return false;
			}
		});
	}

	// 加载数据.
	public void loadData() {
		channels = DataManager.getInstance(activity).loadVodSelectors(activity);
		adapter = new TabBackgroundAdapter(activity, channels);
		channelGrid.setAdapter(adapter);

		// 设置拖动监听.
		channelGrid.setOnChangeListener(new OnDragChangeListener() {
			@Override
			public void onPositionChanged(int from, int to) {
				// Same in-place move as in the other popup: for [A,B,C,D] with from 3 and to 1,
				// swaps at 3-2 and 2-1 give [A,D,B,C], then set(1, D) keeps D at its new place.
				KeyValue child = channels.get(from);
				if (from < to) {
					for (int i = from; i < to; i++) {
						Collections.swap(channels, i, i + 1);
					}
				} else if (from > to) {
					for (int i = from; i > to; i--) {
						Collections.swap(channels, i, i - 1);
					}
				}
				channels.set(to, child);
				adapter.setItems(channels);
			}
		});
	}

	@Override
	public void dismiss() {
		DataManager.instance.saveVodSelectors(activity, channels);
		super.dismiss();
	}

	@Override
	public void onClick(View v) {
		if(v==closeButton){
			dismiss();
		}else if(v==searchButton){
			// The search screen starts before dismiss, so the channel order is still saved as the
			// popup closes.
			Intent intent=new Intent(activity,SearchActivity.class);
			activity.startActivity(intent);
			dismiss();
		}
	}
}
