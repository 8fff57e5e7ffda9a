/*
 * Shows a fixed list of eight channels, each pairing a name with an icon, under the TV tab title.
 * createContentView inflates the layout, onRetry finds the list and onLoadStart fills it through
 * an adapter given both arrays.
 */
package com.app.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.jrhb.news.R;
import com.app.news.adapter.IconTextAdapter;
import com.app.news.views.NoScrollListView;
import com.app.ui.fragment.NavBaseFragment;

public class LiveFragment extends NavBaseFragment {
	NoScrollListView channelList;
	IconTextAdapter channelAdapter;
	String[] channelNames = { "湖北卫视", "湖北经视", "湖北综合", "湖北公共", "湖北影视", "湖北生活", "垄上教育", "湖北教育" };

	/**
	 * Icons match channelNames by index, so both arrays must keep the same length and order.
	 */
	int[] channelIcons = { R.drawable.ic_channel_icon0, R.drawable.ic_channel_icon1, R.drawable.ic_channel_icon2,
			R.drawable.ic_channel_icon3, R.drawable.ic_channel_icon4, R.drawable.ic_channel_icon5,
			R.drawable.ic_channel_icon6, R.drawable.ic_channel_icon7, };

	@Override
	public void onLoadStart() {
		super.onLoadStart();
		setTitleText(R.string.home_tab_tv);
		channelAdapter = new IconTextAdapter(getActivity(), channelNames, channelIcons);
		channelList.setAdapter(channelAdapter);
	}

	@Override
	public void onLoadEnd() {
		super.onLoadEnd();
	}

	@Override
	public void onRetry() {
		super.onRetry();
		channelList = (NoScrollListView) navBarView.findViewById(R.id.live_channel_list);
	}

	@Override
	protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		navBarView = getLayoutInflater(savedInstanceState).inflate(R.layout.live_fragment_layout, null);
		onRetry();
		onLoadStart();
		onLoadEnd();
		return navBarView;
	}

}
