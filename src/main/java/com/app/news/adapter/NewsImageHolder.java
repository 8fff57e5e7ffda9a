/*
 * Caches a NewsImageAdapter row's views: the single picture, the three-image strip container,
 * title and description, plus a three-slot image array allocated in the constructor.
 */
package com.app.news.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class NewsImageHolder {

	final NewsImageAdapter adapter;
	ImageView[] imageViews;
	ImageView imageView;
	LinearLayout imageContainer;
	TextView titleView;
	TextView descriptionView;
	
	NewsImageHolder(NewsImageAdapter adapter){
		this.adapter = adapter;
		imageViews = new ImageView[3];
	}
}
