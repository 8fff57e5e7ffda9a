/*
 * Caches the author, avatar, date and content views of a NewsItemAdapter row, plus the floor view
 * that the adapter reassigns on each bind.
 */
package com.app.news.adapter;

import android.widget.TextView;

import com.app.ui.views.FloorView;
import com.app.ui.views.RoundImageView;

class NewsItemHolder {

	final NewsItemAdapter adapter;
	
	TextView urlView;
	RoundImageView imageView;
	TextView contentView;
	FloorView floorView;
	TextView titleView;
    
	NewsItemHolder(NewsItemAdapter adapter) {
		this.adapter = adapter;
	}
}
