/*
 * Shows the home news screen: a banner pager of headline items above a paged news list inside a
 * pull-to-refresh scroll view. Views are bound in onRetry, then onLoadStart asks the controller
 * for the first news page and the banner list, and onLoadEnd wires list clicks. Results arrive in
 * onRequestSuccess or onRequestError, keyed by interface id. pageNumber, totalPages and the
 * refreshing and loadingMore flags are shared between the pull callbacks and those result
 * handlers, while currentIndex is shared by the banner's page listener and its auto-scroll
 * handler.
 */
package com.app.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.log.ImageLoader;
import com.app.log.Logger;
import com.app.model.NewsDetail;
import com.app.net.InterfaceIds;
import com.app.net.NetResult;
import com.app.net.controller.NewDetailController;
import com.app.jrhb.news.R;
import com.app.news.activity.NewDetailActivity;
import com.app.news.activity.SearchActivity;
import com.app.news.adapter.NewsImageAdapter;
import com.app.news.adapter.SplashPageAdapter;
import com.app.news.database.DataBaseManager;
import com.app.ui.fragment.NavBaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeFragment extends NavBaseFragment implements OnPageChangeListener, OnRefreshListener2<ScrollView> {
	/**
	 * Index of the banner page whose indicator dot is lit; highlightIndicator updates it and the
	 * auto-scroll handler advances from it.
	 */
	int currentIndex = 0;
	ViewPager pptPager;
	LinearLayout indicatorContainer;
	PullToRefreshScrollView refreshLayout;
	ListView newsListView;
	TextView emptyView;
	ArrayList<NewsDetail> newsList;
	NewDetailController newsController;
	NewsImageAdapter newsAdapter;
	boolean autoScrollPaused = false;
	ArrayList<NewsDetail> pptList;
	ArrayList<View> pptViews;
	/**
	 * Auto-scroll loop: each message moves the banner one page forward, wrapping to the start,
	 * then queues the next tick ten seconds later while autoScrollPaused is false. With three
	 * slides and currentIndex 2, (2 + 1) % 3 sends it back to page 0. An empty banner list skips
	 * the move but keeps the loop going.
	 */
	Handler autoScrollHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (pptViews.size() != 0) {
				pptPager.setCurrentItem((currentIndex + 1) % pptViews.size());
			}
			if (!autoScrollPaused) {
				autoScrollHandler.sendEmptyMessageDelayed(0, 10000L);
			}
		}
	};
	/**
	 * Next news page to request: it starts at 1, pull-down resets it to 1, and a successful load
	 * that is not the last page advances it.
	 */
	int pageNumber = 1;
	/**
	 * refreshing and loadingMore mark a pull-down or pull-up request in flight, so a repeated pull
	 * is ignored until the matching result clears the flag.
	 */
	boolean refreshing = false;
	int totalPages = 0;
	boolean loadingMore = false;

	/**
	 * Rebuilds one banner page and one indicator dot per pptList item and lights the first dot. It
	 * runs with an empty list in onLoadStart and again when the banner data arrives. currentIndex
	 * is reset here because the new dots all start unlit.
	 */
	private void setupPptPager() {
		pptViews = new ArrayList<View>();
		for (int i = 0; i < pptList.size(); i++) {
			pptViews.add(createPptItem(i));
		}
		pptPager.setOnPageChangeListener(this);
		pptPager.setAdapter(new SplashPageAdapter(getActivity(), pptViews));
		currentIndex = 0;
		createIndicators(pptList.size());
		if (pptList.size() > 0) {
			indicatorContainer.getChildAt(0).setBackgroundResource(R.drawable.slide_image_on);
		}
		pptPager.setCurrentItem(0);
	}

	/**
	 * Inflates the banner page for pptList item index, showing its image and title. A click opens
	 * the detail screen the same way a list row does: the item is saved to the database if absent,
	 * its isRead is set to "2" (the value appendNews gives items found in the database), and the
	 * adapter is handed the list again so the row redraws.
	 */
	private View createPptItem(final int index) {
		View view = getActivity().getLayoutInflater().inflate(R.layout.slide_image_item, null);
		ImageView img = (ImageView) view.findViewById(R.id.slide_image_item_img);
		img.setScaleType(ImageView.ScaleType.CENTER_CROP);
		String url = "http://www.news-portal.example" + pptList.get(index).getLitpic();
		ImageLoader.display(url, img);
		Logger.log("VodNewsListLayout", "http://www.news-portal.example" + pptList.get(index).getLitpic());
		TextView title = (TextView) view.findViewById(R.id.slide_image_item_text);
		title.setText(pptList.get(index).getTitle());
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NewsDetail item = pptList.get(index);
				Intent intent = new Intent(getActivity(), NewDetailActivity.class);
				intent.putExtra("newdetail", item);
				DataBaseManager.getInstance(getActivity()).saveIfNotExists(item);
				item.setIsRead("2");
				newsAdapter.setItems(newsList);
				startActivity(intent);
			}
		});
		return view;
	}

	/**
	 * Replaces all dots with pageCount unlit ones, each 10 pixels from its left neighbour.
	 */
	private void createIndicators(int pageCount) {
		indicatorContainer.removeAllViews();
		// 添加指示器视图
		for (int i = 0; i < pageCount; i++) {
			ImageView pointView = (ImageView) View.inflate(getActivity(), R.layout.slide_image_indicator, null);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(10, 0, 0, 0);
			pointView.setLayoutParams(params);
			pointView.setBackgroundResource(R.drawable.slide_image_off);
			indicatorContainer.addView(pointView);
		}

	}

	@Override
	public void onLoadStart() {
		super.onLoadStart();
		setTitleText(R.string.home_news);
		setRightButton(R.drawable.search_icon, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openSearch();
			}
		});
		// The list and controller must exist before the requests go out, since the results are
		// written into newsList.
		newsList = new ArrayList<NewsDetail>();
		newsController = new NewDetailController(this);
		newsController.getNewsList(pageNumber + "");
		newsController.getIndexPptList();

		newsAdapter = new NewsImageAdapter(getActivity(), newsList);
		newsListView.setAdapter(newsAdapter);
		// Only pull-down is allowed until a response shows that more pages exist.
		refreshLayout.setMode(Mode.PULL_FROM_START);
		refreshLayout.setOnRefreshListener(this);

		// The banner starts empty so its pager and adapter exist before the banner data arrives.
		pptList = new ArrayList<NewsDetail>();
		setupPptPager();
		autoScrollHandler.sendEmptyMessageDelayed(0, 10000L);
	}

	@Override
	public void onLoadEnd() {
		super.onLoadEnd();
		// A row is opened through the adapter's item at the tapped position, with the same
		// save-and-mark step as a banner click.
		newsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				NewsDetail item = (NewsDetail) newsListView.getAdapter().getItem(position);
				Intent intent = new Intent(getActivity(), NewDetailActivity.class);
				intent.putExtra("newdetail", item);
				DataBaseManager.getInstance(getActivity()).saveIfNotExists(item);
				item.setIsRead("2");
				newsAdapter.setItems(newsList);
				startActivity(intent);
			}
		});

	}

	public void openSearch() {
		startActivity(new Intent(getActivity(), SearchActivity.class));
	}

	@Override
	public void onRetry() {
		super.onRetry();
		// Binds every view field from navBarView; createContentView calls this first because
		// onLoadStart uses these fields.
		refreshLayout = (PullToRefreshScrollView) navBarView.findViewById(R.id.home_refresh_content);
		newsListView = (ListView) navBarView.findViewById(R.id.home_news_listview);
		emptyView = (TextView) navBarView.findViewById(R.id.home_news_empty_view);
		pptPager = (ViewPager) navBarView.findViewById(R.id.home_image_pager);
		indicatorContainer = (LinearLayout) navBarView.findViewById(R.id.home_indicator_container);

	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	/**
	 * Sets each incoming item's isRead to "2" when the database already holds it and "1"
	 * otherwise, then appends the items and hands the whole list back to the adapter.
	 */
	void appendNews(ArrayList<NewsDetail> dlist) {
		for (int i = 0; i < dlist.size(); i++) {
			NewsDetail item = dlist.get(i);
			if (DataBaseManager.getInstance(getActivity()).isCollected(item)) {
				item.setIsRead("2");
			} else {
				item.setIsRead("1");
			}
		}
		newsList.addAll(dlist);
		newsAdapter.setItems(newsList);
	}

	@Override
	public void onPageSelected(int index) {
		highlightIndicator(index);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		// Starts again from page 1; onRequestSuccess clears the old list when the page-1 result
		// arrives.
		if (refreshing) {
			return;
		}
		refreshing = true;
		pageNumber = 1;
		newsController.getNewsList(pageNumber + "");

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		if (loadingMore) {
			return;
		}
		loadingMore = true;
		// Requests the page that pageNumber points at, which the last successful load already
		// moved past the pages shown.
		newsController.getNewsList(pageNumber + "");
	}

	/**
	 * The view's banner loop ends with it; onLoadStart starts it again with a new view.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Every loop tick is sent with what 0, so this drops the pending one and the loop stops.
		autoScrollHandler.removeMessages(0);
	}

	@Override
	protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Order matters: views are bound, then data is requested, then click listeners are set.
		navBarView = getLayoutInflater(savedInstanceState).inflate(R.layout.home_news_layout, null);
		onRetry();
		onLoadStart();
		onLoadEnd();
		return navBarView;
	}

	/**
	 * Keeps a single dot lit for the selected page and stores the position in currentIndex, which
	 * the auto-scroll handler advances from.
	 */
	public void highlightIndicator(int position) {
		// 如果跟之前的位置相同就不处理了
		if (currentIndex == position) {
			return;
		}
		// 将之前的设置成非选中状态
		if (currentIndex != -1 && currentIndex < pptList.size()) {
			indicatorContainer.getChildAt(currentIndex).setBackgroundResource(R.drawable.slide_image_off);
		}
		// 将当前位置设置成选中状态
		indicatorContainer.getChildAt(position).setBackgroundResource(R.drawable.slide_image_on);
		currentIndex = position;
	}

	@Override
	public void onRequestError(int interfaceId, NetResult result) {
		// An error on the news list ends whichever pull is in flight; the empty view shows only
		// when the failed request was for page 1.
		if (interfaceId == InterfaceIds.GETNEWSLIST.IF_ID) {
			if (refreshing) {
				refreshLayout.onRefreshComplete();
				refreshing = false;
			}
			if (loadingMore) {
				refreshLayout.onRefreshComplete();
				loadingMore = false;
			}
			if (pageNumber == 1) {
				emptyView.setVisibility(View.VISIBLE);
			} else {
				emptyView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onRequestSuccess(int interfaceId, NetResult result) {
		if (interfaceId == InterfaceIds.GETNEWSLIST.IF_ID) {
			HashMap<String, Object> retMap = (HashMap<String, Object>) result.getResultObject();
			HashMap<String, Object> pageInfo = (HashMap<String, Object>) retMap.get("page");
			// The result map holds a "page" map with an Integer "totalPage" and a "data" list of
			// NewsDetail.
			totalPages = (Integer) pageInfo.get("totalPage");
			// Page 1 replaces the list, so a pull-down refresh does not duplicate items.
			if (pageNumber == 1) {
				newsList.clear();
			}
			ArrayList<NewsDetail> dataList = (ArrayList<NewsDetail>) retMap.get("data");
			appendNews(dataList);

			// Example with totalPages 3: after page 1 loads, pull-up becomes possible and
			// pageNumber moves to 2; after page 3 loads, 3 >= 3 turns pull-up off and pageNumber
			// stays 3.
			if (pageNumber >= totalPages) {
				refreshLayout.setMode(Mode.PULL_FROM_START);
			} else {
				refreshLayout.setMode(Mode.BOTH);

				pageNumber++;
			}
			// pageNumber is still 1 here only when page 1 was also the last page, so the empty
			// view shows when that sole page had no items.
			if (pageNumber == 1 && dataList.size() == 0) {
				emptyView.setVisibility(View.VISIBLE);
			} else {
				emptyView.setVisibility(View.GONE);
			}
			if (refreshing) {
				refreshLayout.onRefreshComplete();
				refreshing = false;
			}
			if (loadingMore) {
				refreshLayout.onRefreshComplete();
				loadingMore = false;
			}
		} else if (interfaceId == InterfaceIds.GETINDEXPPTLIST.IF_ID) {
			HashMap<String, Object> retMap = (HashMap<String, Object>) result.getResultObject();
			// The banner is rebuilt from the new list, replacing the earlier pages and dots.
			pptList = (ArrayList<NewsDetail>) retMap.get("data");
			setupPptPager();
		}
	}
}
