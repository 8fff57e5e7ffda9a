/*
 * Builds the news tab: a tab strip over a pager with one news-list page per category from
 * DataManager, plus a popup for managing categories. onLoadStart loads the categories and builds
 * the pages through refreshTabs. When the popup closes, the categories are reloaded and the pages
 * rebuilt. Fragments are cached by category key in fragmentMap, so a category kept across edits
 * reuses its page.
 */
package com.app.news.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.app.log.DisplayUtils;
import com.app.model.KeyValue;
import com.app.jrhb.news.R;
import com.app.news.activity.HomeActivity;
import com.app.news.adapter.MyFragmentPagerAdapter;
import com.app.news.adapter.TabTextAdapter;
import com.app.news.manager.DataManager;
import com.app.news.views.ChannelManagePopup;
import com.app.ui.fragment.NavBaseFragment;
import com.astuetz.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsFragment extends NavBaseFragment implements View.OnClickListener {
	PagerSlidingTabStrip tabStrip;
	ViewPager viewPager;
	MyFragmentPagerAdapter pagerAdapter;
	ImageView dropdownButton;
	TabTextAdapter categoryAdapter;
	ChannelManagePopup categoryPopup;
	/**
	 * Page fragments by category key, kept across refreshes; fragmentList holds them in the
	 * current tab order.
	 */
	HashMap<String, Fragment> fragmentMap;
	ArrayList<NewsListFragment> fragmentList;
	ArrayList<KeyValue> categories;
	/**
	 * Page restored after the tabs are rebuilt.
	 */
	int currentPage = 0;

	@Override
	public void onLoadStart() {
		super.onLoadStart();
		setTitleImage(R.drawable.hubei_news_logo);
		setBackButton(R.drawable.menu_icon, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((HomeActivity) getActivity()).showLeftMenu();
			}
		});
		setRightButton(R.drawable.mine_icon, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((HomeActivity) getActivity()).showRightMenu();
			}

		});
		tabStrip.setTextSize(DisplayUtils.spToPx(getActivity(), 18.0F));
		categories = DataManager.instance.loadNewsSelectors(getActivity());
		categoryAdapter = new TabTextAdapter(getActivity(), categories);
		categoryPopup = new ChannelManagePopup(getActivity());
		categoryPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				categories = DataManager.instance.loadNewsSelectors(getActivity());
				categoryAdapter.setItems(categories);
				currentPage = viewPager.getCurrentItem(); // the page shown
				// Clamps to the last tab when categories were removed: on page 6 with 4 categories
				// left, it becomes 3.
				if (currentPage >= categories.size()) {
					currentPage = categories.size() - 1;
				}
				refreshTabs();
			}
		});
		fragmentMap = new HashMap<String, Fragment>();
		fragmentList = new ArrayList<NewsListFragment>();
		refreshTabs();
	}

	@Override
	public void onLoadEnd() {
		super.onLoadEnd();
		dropdownButton.setOnClickListener(this);
	}

	/**
	 * Rebuilds the page list in category order, creating and titling a fragment only for keys not
	 * seen before. The adapter is created once and afterwards given the new list, and the strip is
	 * re-bound so its tabs match.
	 */
	public void refreshTabs() {
		fragmentList.clear();
		for (int i = 0; i < categories.size(); i++) {
			KeyValue item = categories.get(i);
			NewsListFragment fragment = (NewsListFragment) fragmentMap.get(item.getKey() + "");
			if (fragment == null) {
				fragment = NewsListFragment.newInstance(item);
				fragment.setTitle(item.getValue());
				fragmentMap.put(item.getKey() + "", fragment);
			}
			fragmentList.add(fragment);
		}
		if (pagerAdapter == null) {
			pagerAdapter = new MyFragmentPagerAdapter(getFragmentManager(), fragmentList);
			viewPager.setAdapter(pagerAdapter);
		} else {
			pagerAdapter.setFragments(fragmentList);
		}
		tabStrip.setViewPager(viewPager);
		viewPager.setCurrentItem(currentPage);
		// Keeps up to five pages on each side of the current one alive.
		viewPager.setOffscreenPageLimit(5);
	}

	@Override
	public void onRetry() {
		super.onRetry();
		tabStrip = (PagerSlidingTabStrip) navBarView.findViewById(R.id.news_tabs);
		dropdownButton = (ImageView) navBarView.findViewById(R.id.news_dropdown_button);
		viewPager = (ViewPager) navBarView.findViewById(R.id.news_view_pager);
	}

	@Override
	protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		navBarView = getLayoutInflater(savedInstanceState).inflate(R.layout.news_fragment_layout, null);
		onRetry();
		onLoadStart();
		onLoadEnd();
		return navBarView;
	}

	@Override
	public void onClick(View v) {
		if (v == dropdownButton) {
			// The popup opens below the navigation bar root.
			categoryPopup.showAsDropDown(navBarRoot);
		}
	}

}
