package com.app.news.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.app.news.fragment.NewsListFragment;

import java.util.ArrayList;

/**
 * Pages are the given fragments in list order, and each page's title comes from that fragment's
 * getTitle.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
	ArrayList<NewsListFragment> fragments;
	FragmentManager fm;

	public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<NewsListFragment> fragments) {
		super(fm);
		this.fm = fm;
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

	/**
	 * After the list changes every page is made again: the pager finds a page's fragment by its
	 * position, so a page leaves by removal and its position takes the fragment now at it.
	 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		fm.beginTransaction().remove((Fragment) object).commit();
		fm.executePendingTransactions();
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
