/*
 * Lists NewsDetail items as plain text rows using the icon-and-text row layout. The icon is hidden
 * on every bind, and the title view shows the item's description. Views are cached in a
 * TitleHolder tag.
 */
package com.app.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import com.app.jrhb.news.R;

import com.app.model.NewsDetail;

import java.util.ArrayList;

public class TitleAdapter extends BaseAdapter {

	Context context;
	ArrayList<NewsDetail> items;
	
	public TitleAdapter(Context context, ArrayList<NewsDetail> items){
		this.context = context;
		this.items = items;
	}
	
	public void setItems(ArrayList<NewsDetail> items) {
		this.items = items;
		// Invalidation, unlike the data-changed notice used elsewhere, tells observers the old
		// data is no longer valid, so an attached list resets instead of refreshing rows in place.
		notifyDataSetInvalidated();
	}
	@Override
	public int getCount() {
		// A null list reads as empty, so getItem's null branch is never hit through getView.
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return items != null ?  items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return items != null ? position : 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		TitleHolder holder;
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_live_layout, null);
			holder = new TitleHolder(this);
			holder.titleView = (TextView)convertView.findViewById(R.id.titleTv);
			holder.imageView = (ImageView)convertView.findViewById(R.id.icon_iv);
			convertView.setTag(holder);
		}else {
			holder = (TitleHolder)convertView.getTag();
		}
		
		NewsDetail newDetail = (NewsDetail) getItem(position);
		// The icon is hidden on every bind, since the layout includes one that this list never
		// fills.
		holder.imageView.setVisibility(View.GONE);
		// The description, not the title, is what the title view shows.
		holder.titleView.setText(newDetail.getDescription());
		return convertView;
	}

}
