/*
 * Shows a full-screen popup where the user moves news channels between a selected list and a
 * second list, and reorders the selected list by dragging. The constructor inflates and wires the
 * views first. Then loadData fetches both lists from DataManager and binds each list to its own
 * TabBackgroundAdapter. The click and drag listeners edit the two shared ArrayLists in place and
 * push them back into the adapters with setItems, and dismiss writes both lists back to
 * DataManager before closing.
 */
package com.app.news.views;

import com.app.jrhb.news.R;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.app.model.KeyValue;
import com.app.news.adapter.TabBackgroundAdapter;
import com.app.news.manager.DataManager;

import java.util.ArrayList;
import java.util.Collections;

public class ChannelManagePopup extends PopupWindow implements OnClickListener {
	Activity activity;
	View popupView;

	DragGridView channelGrid;
	ImageView closeButton;
	NoScrollLGridView otherGrid;
	LinearLayout emptyHint;

	TabBackgroundAdapter selectedAdapter;
	TabBackgroundAdapter otherAdapter;

	ArrayList<KeyValue> selectedChannels;
	ArrayList<KeyValue> otherChannels;

	/**
	 * Leaves every view and list null; only the Activity constructor runs initViews and loadData.
	 */
	public ChannelManagePopup() {
	}

	public ChannelManagePopup(Activity activity) {
		super(activity);
		this.activity = activity;
		// initViews must run before loadData, because loadData attaches adapters and listeners to
		// the grids that initViews looks up.
		initViews();
		loadData();
	}

	// 初始化界面操作.
	private void initViews() {
		popupView = LayoutInflater.from(activity).inflate(R.layout.channel_manage_popup, null);

		activity.getWindowManager().getDefaultDisplay();
		View layout = popupView.findViewById(R.id.main_layout);
		setContentView(popupView);

		layout.setBackgroundColor(Color.WHITE);
		channelGrid = (DragGridView) popupView.findViewById(R.id.channel_grid);
		otherGrid = (NoScrollLGridView) popupView
				.findViewById(R.id.other_channel_grid);
		closeButton = (ImageView) popupView.findViewById(R.id.close_button);
		emptyHint = (LinearLayout) popupView.findViewById(R.id.empty_hint);
		closeButton.setOnClickListener(this);
		// A translucent black fill sits behind the white main layout, and the popup covers the
		// full width and height set below.
		this.setBackgroundDrawable(new ColorDrawable(0x55000000));
		// Focusable so the popup takes key input, such as back, while it is showing.
		this.setFocusable(true);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.MATCH_PARENT);
		setAnimationStyle(R.style.AnimationPreview);
	}

	// 加载数据.
	public void loadData() {
		selectedChannels = DataManager.getInstance(activity).loadNewsSelectors(
				activity);
		otherChannels = DataManager.getInstance(activity).loadNewsMore(activity);
		selectedAdapter = new TabBackgroundAdapter(activity, selectedChannels);
		otherAdapter = new TabBackgroundAdapter(activity, otherChannels);
		channelGrid.setAdapter(selectedAdapter);
		otherGrid.setAdapter(otherAdapter);

		// A null list is replaced here so the later add calls have a list to work on. The adapter
		// gets the new list only through setItems.
		if (otherChannels == null || otherChannels.size() == 0) {
			otherChannels = new ArrayList<KeyValue>();
			emptyHint.setVisibility(View.GONE);
		}

		// 设置Item监听事件.
		channelGrid.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position 0 is never moved, so the first selected channel always stays in the
				// selected grid.
				if (position != 0) {
					KeyValue item = (KeyValue) selectedAdapter.getItem(position);
					selectedChannels.remove(item);
					otherChannels.add(item);
					selectedAdapter.setItems(selectedChannels);
					otherAdapter.setItems(otherChannels);
					// The hint layout is hidden while the second list is empty and is shown once
					// that list holds an item.
					emptyHint.setVisibility(View.VISIBLE);
				}
			}
		});

		// 设置拖动监听.
		channelGrid.setOnChangeListener(new OnDragChangeListener() {
			@Override
			public void onPositionChanged(int from, int to) {
				// Moves the dragged item to index to and shifts the items between by one place;
				// for [A,B,C,D] with from 1 and to 3, swaps at 1-2 and 2-3 give [A,C,D,B], and
				// set(3, B) keeps B there.
				KeyValue child = selectedChannels.get(from);
				if (from < to) {
					for (int i = from; i < to; i++) {
						Collections.swap(selectedChannels, i, i + 1);
					}
				} else if (from > to) {
					for (int i = from; i > to; i--) {
						Collections.swap(selectedChannels, i, i - 1);
					}
				}
				selectedChannels.set(to, child);
				selectedAdapter.setItems(selectedChannels);
			}
		});

		// 设置子频道添加监听.
		otherGrid.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The tapped item goes to the end of the selected list.
				KeyValue item = (KeyValue) otherAdapter.getItem(position);
				otherChannels.remove(item);
				selectedChannels.add(item);
				selectedAdapter.setItems(selectedChannels);
				otherAdapter.setItems(otherChannels);

				if (otherChannels.size() == 0) {
					emptyHint.setVisibility(View.GONE);
				}
			}
		});
	}

	@Override
	public void dismiss() {
		// Runs for the close button and for any other call to dismiss, so the latest order and
		// membership of both lists are stored before the window closes.
		DataManager.instance.saveNewsSelectors(activity, selectedChannels);
		DataManager.instance.saveNewsMore(activity, otherChannels);
		super.dismiss();
	}

	@Override
	public void onClick(View view) {
		if (view == closeButton) {
			dismiss();
		}
	}
}
