/*
 * Caches the image and text views of one IconTextAdapter row so that rebinding a recycled row
 * needs no view lookups.
 */
package com.app.news.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class IconTextHolder {

	final IconTextAdapter adapter;
	
	ImageView imageView;
	TextView textView;
	
	IconTextHolder(IconTextAdapter adapter){
		this.adapter = adapter;
	}
}
