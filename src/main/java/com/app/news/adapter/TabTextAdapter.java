/*
 * Binds KeyValue items to tab labels showing each value. The label at selectedPosition is drawn
 * red at 20 sp, and every other label gray at 18 sp. The TextView is kept directly as the row's
 * tag.
 */
package com.app.news.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.app.jrhb.news.R;

import com.app.model.KeyValue;

import java.util.ArrayList;

public class TabTextAdapter extends BaseAdapter {

	Context context;
	ArrayList<KeyValue> items;
	/**
	 * Starts at 0, so the first label is highlighted before any other value is assigned.
	 */
	int selectedPosition = 0;
	
	public TabTextAdapter(Context context, ArrayList<KeyValue> items){
		this.context = context;
		this.items = items;
	}
	
	public void setItems(ArrayList<KeyValue> items) {
		this.items = items;
		// Notifying makes the list re-read the count and redraw rows from the new items.
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// A null item list reads as empty, so no label is requested.
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return items != null ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return items != null ? position : 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		TextView titleView;
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_text_newstype_layout, null);
			titleView = (TextView)convertView.findViewById(R.id.newType_name);
			convertView.setTag(titleView);
		}else {
			titleView = (TextView)convertView.getTag();
		}
		
		// Colour and size are both reset in each branch, since a recycled label keeps the style of
		// the position it showed before.
		if (position == selectedPosition) {
			titleView.setTextColor(context.getResources().getColor(R.color.red1));
			// Sizes are given in sp, so they scale with the user's font setting.
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
		} else {
			titleView.setTextColor(context.getResources().getColor(R.color.gray2));
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
		}
		KeyValue keyValue = (KeyValue) getItem(position);
		// Only the value is displayed; the key is ignored here.
		titleView.setText(keyValue.getValue());
		return convertView;
	}
}
