/*
 * Binds KeyValue items to tab labels and shows each item's value as text. The label at
 * selectedPosition is drawn red and all others gray. The TextView itself is stored as the row's
 * tag, so no holder class is needed.
 */
package com.app.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.app.jrhb.news.R;

import com.app.model.KeyValue;

import java.util.ArrayList;

public class TabBackgroundAdapter extends BaseAdapter {

	Context context;
	ArrayList<KeyValue> items;
	/**
	 * Starts at -1, which matches no position, so every label begins gray until another value is
	 * assigned.
	 */
	int selectedPosition = -1;
	
	public TabBackgroundAdapter(Context context, ArrayList<KeyValue> items){
		this.context = context;
		this.items = items;
	}
	
	public void setItems(ArrayList<KeyValue> items) {
		this.items = items;
		// Notifying makes the list ask again for its count and rows under the new items.
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		// A null item list reads as empty, so getView is never called for it.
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
			// Inflating with a null parent skips the layout's root layout parameters.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_text_newstype1_layout, null);
			titleView = (TextView)convertView.findViewById(R.id.newType_name);
			convertView.setTag(titleView);
		}else {
			titleView = (TextView)convertView.getTag();
		}
		
		// Both branches set a colour, because a recycled label keeps whatever colour its previous
		// position had.
		if (position == selectedPosition) {
			titleView.setTextColor(context.getResources().getColor(R.color.red1));
		} else {
			titleView.setTextColor(context.getResources().getColor(R.color.gray7));
		}
		// The background drawable is applied on every bind, even though it is the same for all
		// labels.
		titleView.setBackgroundResource(R.drawable.rangle_tran);
		KeyValue keyValue = (KeyValue) getItem(position);
		// Only the value is shown; the key is not used by this adapter.
		titleView.setText(keyValue.getValue());
		return convertView;
	}
}
