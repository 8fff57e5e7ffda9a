/*
 * Pages through a fixed list of prebuilt views, such as splash screens. Each page's key object is
 * its view itself, so isViewFromObject reduces to an identity check.
 */
package com.app.news.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class SplashPageAdapter extends PagerAdapter {

	Context context;
	ArrayList<View> views;

	public SplashPageAdapter(Context context, ArrayList<View> views) {
		this.context = context;
		this.views = views;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The view to remove is found again by position in the list. The list must keep the same
		// views at the same positions while those pages exist.
		container.removeView(views.get(position));
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		// A null list gives no pages instead of an error.
		return views != null ? views.size() : 0;
	}

}
