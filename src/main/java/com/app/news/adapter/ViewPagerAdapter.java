/*
 * Pages through a replaceable list of views, each page keyed by its view. setViews swaps the list
 * and notifies the pager. Because getItemPosition always answers POSITION_NONE, the pager then
 * removes every current page and builds the pages again from the new list.
 */
package com.app.news.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

	// 界面列表
	private List<View> views ;

	public ViewPagerAdapter(List<View> views) {
		this.views = views;
	}

	@Override
	public int getItemPosition(Object object) {
		// Reporting every page as gone is what makes setViews take effect. Without it, the pager
		// would keep showing views from the old list.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The object passed in is removed, not a view looked up by position, so this works after
		// the list has been replaced.
		container.removeView((View) object);
	}

	public void setViews(List<View> views) {
		this.views = views;
		notifyDataSetChanged();
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		// A page's title is its view's content description.
		return views.get(position).getContentDescription();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		// The size check adds nothing, since an empty list already gives 0. A null list also gives
		// 0.
		return views != null && views.size() > 0  ? views.size() : 0;
	}
}
