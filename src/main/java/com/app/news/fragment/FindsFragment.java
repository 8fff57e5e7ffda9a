/*
 * Shows a grid of convenience-service icons. Tapping a cell opens WebActivity with that cell's
 * title and the URL at the same index in DataManager.serviceUrls. createContentView inflates the
 * layout and then runs onRetry to find the grid, onLoadStart to fill it and onLoadEnd to attach
 * the click listener, in that order. images, the fiance_titles array and serviceUrls are matched
 * by position.
 */
package com.app.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.app.jrhb.news.R;
import com.app.news.activity.WebActivity;
import com.app.news.manager.DataManager;
import com.app.ui.fragment.NavBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 便民界面
 */
public class FindsFragment extends NavBaseFragment {
	GridView		gridView;
	View			rootView;
	String[]		titles;
	private List<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();	// 适配器的数据
	/**
	 * One icon per cell, so the grid has exactly this many cells. titles must have at least as
	 * many entries or the loop throws ArrayIndexOutOfBoundsException.
	 */
	int[]				images	= { R.drawable.bm_lghtqiawsh, R.drawable.bm_qixaxxswh, R.drawable.bm_rsltssh,
			R.drawable.bm_czj, R.drawable.bm_swj, R.drawable.bm_dsj, R.drawable.bm_sfj, R.drawable.bm_nqgj,
			R.drawable.bm_wsfws, R.drawable.bm_nyj, R.drawable.bm_mzj, R.drawable.bm_fzcglj,
			R.drawable.bm_jstxhxxj, R.drawable.bm_qwpxj, R.drawable.bm_kjj, R.drawable.bm_fpb, R.drawable.bm_grjcjc, R.drawable.bm_gjdj,
			R.drawable.bm_gjsk, R.drawable.bm_nwjj, R.drawable.bm_spj, R.drawable.bm_wsxj,
			R.drawable.bm_ggzywjyzx, R.drawable.bm_dbrswjj };

	@Override
	public void onLoadStart() {
		super.onLoadStart();
		setTitleText(R.string.finds);// 设置标题

		titles = getResources().getStringArray(R.array.fiance_titles);

		// data is cleared first, so a view made again shows every cell once.
		data.clear();
		for (int i = 0; i < images.length; i++) {
			HashMap<String, Object> item = new HashMap<String, Object>();
			// These keys match the adapter's from-array: item_image binds to R.id.item_image and
			// item_text to R.id.item_text.
			item.put("item_image", images[i]);
			item.put("item_text", titles[i]);
			data.add(item);
		}
		gridView.setAdapter(new SimpleAdapter(getActivity(), data, R.layout.grid_item, new String[] {
				"item_image", "item_text" }, new int[] { R.id.item_image, R.id.item_text }));
	}

	@Override
	public void onLoadEnd() {
		super.onLoadEnd();
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getActivity(), WebActivity.class);
				// position indexes titles and serviceUrls directly, so serviceUrls needs an entry
				// for every cell.
				intent.putExtra("title", titles[position]);
				intent.putExtra("url", DataManager.serviceUrls[position]);
				startActivity(intent);
			}
		});
	}

	@Override
	public void onRetry() {
		super.onRetry();
		gridView = (GridView) rootView.findViewById(R.id.finds_grid);
	}

	@Override
	protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = getLayoutInflater(savedInstanceState).inflate(R.layout.fragment_finds, null);
		// onRetry must come first, because onLoadStart and onLoadEnd use the gridView field it
		// sets.
		onRetry();
		onLoadStart();
		onLoadEnd();
		return rootView;
	}
}
