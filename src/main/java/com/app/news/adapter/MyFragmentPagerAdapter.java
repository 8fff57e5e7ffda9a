package com.app.news.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.app.news.fragment.NewsListFragment;

import java.util.ArrayList;

/**
 * Pages are the given fragments in list order, and each page's title comes from that fragment's
 * getTitle.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
	ArrayList<NewsListFragment> fragments;
	

	public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<NewsListFragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
	
	public void setFragments(ArrayList<NewsListFragment> fragments) {
		this.fragments = fragments;
		// Notifying makes the pager ask for the count again after the list is replaced.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		return fragments.get(position).getTitle();
	}
}
