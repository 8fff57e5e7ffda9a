/*
 * Shows Channel objects as comment-style rows with author, date and content text. A channel whose
 * type is above 1 also gets a FloorView beneath it. The floor is filled from other channels in the
 * same list, picked by filterByTags. A row's text views are cached in a NewsItemHolder tag, while
 * the floor view is looked up again on each bind.
 */
package com.app.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.app.jrhb.news.R;

import com.app.model.Channel;
import com.app.ui.views.CommentFactory;
import com.app.ui.views.CommentList;
import com.app.ui.views.FloorView;
import com.app.ui.views.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class NewsItemAdapter extends BaseAdapter {

	Context context;
	List<Channel> channels;
	
	public NewsItemAdapter(Context context,List<Channel> channels){
		this.context = context;
		this.channels = channels;
	}
	
	/**
	 * Collects, in list order, each channel whose image URL equals one of this channel's tags. A
	 * channel matching two tags is added twice, and the channel itself is included if it matches.
	 */
	private List<Channel> filterByTags(Channel channel) {

		// Type 1 yields null, not an empty list. getView only calls this for types above 1, so
		// this branch isn't reached from there.
		if (channel.getType() == 1) {
			return null;
		}
		
		String[] tagImageUrls = channel.getTags();
		List<Channel> dependedChannels = new ArrayList<Channel>();
		
		for(Channel c : channels){
			for(int i = 0; i < tagImageUrls.length; i++) {
				 // Every channel in the list must have a non-null image URL, or the equals call
				 // throws.
				 if (c.getImageUrl().equals(tagImageUrls[i]))
					 dependedChannels.add(c);
			}
		}
		
		return dependedChannels;
	} 
	
	@Override
	public int getCount() {
		return channels.size();
	}

	@Override
	public Object getItem(int position) {
		return channels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		Channel channel = channels.get(position);
		NewsItemHolder holder;
		if(view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false);
			holder = new NewsItemHolder(this);
			holder.urlView = (TextView) view.findViewById(R.id.cm_author);
			holder.imageView = (RoundImageView) view.findViewById(R.id.cm_avatar);
			holder.contentView = (TextView) view.findViewById(R.id.cm_date);
			holder.titleView = (TextView) view.findViewById(R.id.cm_content);
			view.setTag(holder);
		}else {
			holder = (NewsItemHolder) view.getTag();
		}
		
		// The floor view is found on every bind, outside the holder setup, so it is set even for
		// rows inflated before this field existed in the holder.
		holder.floorView = (FloorView) view.findViewById(R.id.cm_floorView);
		
		if(channel.getType() > 1){
			// Old floor entries are removed before rendering, because a recycled row still holds
			// the floors of its previous channel.
			holder.floorView.removeAllViews();
			holder.floorView.setVisibility(View.VISIBLE);
			CommentList list = new CommentList(filterByTags(channel));
			holder.floorView.setComments(list);
			holder.floorView.setFactory(new CommentFactory());
			holder.floorView.setBoundDrawer(context.getResources()
					.getDrawable(R.drawable.biz_tie_comment_floor_bg));
			// Comments, factory and bound drawable are all set before render, which draws the
			// floor from them.
			holder.floorView.render();
		} else
			holder.floorView.setVisibility(View.GONE);
		
		holder.urlView.setText(channel.getUrl());
		holder.contentView.setText(channel.getContent());
		holder.titleView.setText(channel.getTitle());
		
		return view;
	}

}
