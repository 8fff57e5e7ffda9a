/*
 * Caches the image and text views of a TitleAdapter row so that a recycled row skips the lookups.
 */
package com.app.news.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class TitleHolder {

	final TitleAdapter adapter;
	
	ImageView imageView;
	TextView titleView;
	
	TitleHolder(TitleAdapter adapter){
		this.adapter = adapter;
	}
}
