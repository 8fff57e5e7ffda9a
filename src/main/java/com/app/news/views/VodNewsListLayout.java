/*
 * A LinearLayout for one channel tab that holds a banner pager with indicator dots and a
 * pull-to-refresh list of news. create() inflates the layout, stores the channel, and runs
 * onCreateView, which finds the children and fills the list with placeholder items. As a
 * UIDelegate it receives request results: archive-list results page into newsList, and banner-list
 * results rebuild the banner views and dots. Page selection moves the highlighted dot through
 * currentBanner. Pull gestures here only close the refresh indicator after a second.
 */
package com.app.news.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.app.jrhb.news.R;

import com.app.log.ImageLoader;
import com.app.log.Logger;
import com.app.model.KeyValue;
import com.app.model.NewsDetail;
import com.app.net.InterfaceIds;
import com.app.net.NetResult;
import com.app.net.controller.NewDetailController;
import com.app.net.controller.UIDelegate;
import com.app.news.activity.NewDetailActivity;
import com.app.news.adapter.SplashPageAdapter;
import com.app.news.adapter.TitleAdapter;
import com.app.news.database.DataBaseManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.HashMap;

public class VodNewsListLayout extends LinearLayout implements OnPageChangeListener,UIDelegate,OnRefreshListener2<ScrollView> {
	Context context;
	KeyValue channel;
	RelativeLayout emptyLayout;
	PullToRefreshScrollView scrollView;
	ListView listView;
	TextView emptyView;
	TitleAdapter newsAdapter;
	ArrayList<NewsDetail> newsList;
	NewDetailController detailController;
	// banner
		ArrayList<NewsDetail> bannerList; 
		ViewPager bannerPager;
		LinearLayout indicatorLayout;
		ArrayList<View> bannerViews;
		int currentBanner = 0;
		boolean autoScrollPaused = false;
		/**
		 * Each message advances the pager by one and wraps, so with 3 banners 2 goes to 0. It then
		 * re-posts itself after 10000 ms unless autoScrollPaused is set. bannerViews must already
		 * exist, which initBanners ensures.
		 */
		Handler autoScrollHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (bannerViews.size() != 0)
					// 自动切换到下一页
					bannerPager.setCurrentItem((currentBanner + 1) % bannerViews.size());
				if (!autoScrollPaused)
					sendEmptyMessageDelayed(0, 10000);
			}
		};
		/**
		 * The next page to request; it starts at 1, and a successful result raises it only while
		 * pages remain below totalPages.
		 */
		int currentPageNo = 1;
		int totalPages = 0;
		/**
		 * Checked when an archive-list request ends, to close the matching pull indicator.
		 */
		boolean headerRefreshing = false;
		boolean footerRefreshing = false;
		View rootView;
		public VodNewsListLayout(Context context, AttributeSet attrs) {
			super(context, attrs);
			this.context = context;
		}

		public VodNewsListLayout(Context context) {
			super(context);
			this.context = context;
		}

		/**
		 * The returned view is the child with id listLayout inside the inflated layout, so that
		 * layout must contain one. channel must be set before onCreateView runs.
		 */
		public static VodNewsListLayout create(Activity context, KeyValue channel){
			VodNewsListLayout layout = (VodNewsListLayout) context
					.getLayoutInflater().inflate(R.layout.vod_pager_layout,
							null).findViewById(R.id.listLayout);
			layout.channel = channel;
			layout.setContentDescription(channel.getValue()); // its tab's title
			layout.onCreateView();
			return layout;
		}
		
		@SuppressWarnings("deprecation")
		private View createBannerView(final int position) {
			View view = ((Activity) context).getLayoutInflater().inflate(
					R.layout.item_image_viewpager, null);
			ImageView imageView = (ImageView) view.findViewById(R.id.pageView_image);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

			ImageLoader.display("http://www.news.example" + bannerList.get(position).getLitpic(), imageView);
			Logger.debug("VodNewsListLayout","http://www.news.example" + bannerList.get(position).getLitpic());
			((TextView) view.findViewById(R.id.titleTv))
					.setText(bannerList.get(position).getTitle());
			view.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					NewsDetail newsDetail = bannerList.get(position);
					Intent intent = new Intent(context,NewDetailActivity.class);
					intent.putExtra("newdetail", newsDetail);
					DataBaseManager.getInstance(context).saveIfNotExists(newsDetail);
					newsDetail.setIsRead("2");
					newsAdapter.setItems(newsList);
					context.startActivity(intent);
				}
			});
			return view;
		}

		/**
		 * Needs bannerList to be non-null. It builds one page and one dot per banner and
		 * highlights the first dot only when a banner exists. currentBanner is reset to 0 before
		 * setCurrentItem(0), so setCurrentBanner treats page 0 as already selected.
		 */
		private void initBanners() {
			bannerViews = new ArrayList<View>();
			for (int i = 0; i < bannerList.size(); i++) {
				bannerViews.add(createBannerView(i));
			}

			bannerPager.setOnPageChangeListener(this);
			bannerPager.setAdapter(new SplashPageAdapter(context, bannerViews));
			currentBanner = 0;

			setViewPagerSmallImage(bannerList.size());
			/**
			 * 一开始默认设置第一个viewpager被选中
			 */
			if(bannerList.size()>0)
			{
				indicatorLayout.getChildAt(0)
				.setBackgroundResource(R.drawable.detail_pre);
			}
			
			bannerPager.setCurrentItem(0);
		}

		/**
		 * 动态修改viewpager下面的小圆点
		 * 
		 * @param showViewsSize
		 */
		private void setViewPagerSmallImage(int showViewsSize) {
			// Clearing first keeps repeated banner loads from stacking dots; every new dot starts
			// unselected with a 10 px left margin.
			indicatorLayout.removeAllViews();
			for (int i = 0; i < showViewsSize; i++) {
				// 动态修改小圆点
				ImageView dotView = (ImageView) View.inflate(context,
						R.layout.common_pager_image, null);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				params.setMargins(10, 0, 0, 0);
				dotView.setLayoutParams(params);
					dotView.setBackgroundResource(R.drawable.detail_dis);
				indicatorLayout.addView(dotView); // 在指定布局文件里加这一小点
			}
		}
		
		/**
		 * The order matters: rootView is needed by findViews, whose views initList and
		 * setItemClickListener use.
		 */
		public View onCreateView() {
			Logger.debug("oncreateView");
			rootView = findViewById(R.id.newlist_layout);
			findViews();
			initList();
			setItemClickListener();
			return rootView;
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			
		}

		/**
		 * Starts no request; the indicator closes 1000 ms later through a post on emptyView.
		 */
		@Override
		public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				emptyView.postDelayed(new Runnable() {
					@Override
					public void run() {
						scrollView.onRefreshComplete();
					}
				}, 1000);
		}
		/**
		 * Each item is marked "2" when the database says it is collected and "1" otherwise, then
		 * appended; the adapter always receives the whole accumulated list.
		 */
		void addNewsItems(ArrayList<NewsDetail> newsList) {
			for (int i = 0; i < newsList.size(); i++) {
				NewsDetail newsDetail = newsList.get(i);
				if (DataBaseManager.getInstance(context).isCollected(newsDetail)) {
					newsDetail.setIsRead("2");
				} else {
					newsDetail.setIsRead("1");
				}
			}
			this.newsList.addAll(newsList);
			newsAdapter.setItems(this.newsList);
		}

		@Override
		public void onPageSelected(int position) {
			setCurrentBanner(position);
		}

		/**
		 * Six placeholder items holding only a description; a page-1 success clears them.
		 */
		void loadDefaultNews()
		{
			NewsDetail newsDetail = new NewsDetail();
			newsDetail.setDescription("新闻联播_2016-04-06_湖北之声");
			newsList.add(newsDetail);
			newsDetail = new NewsDetail();
			newsDetail.setDescription("新闻联播_2016-04-05_湖北之声");
			newsList.add(newsDetail);
			newsDetail = new NewsDetail();
			newsDetail.setDescription("新闻联播_2016-04-03_湖北之声");
			newsList.add(newsDetail);
			newsDetail = new NewsDetail();
			newsDetail.setDescription("新闻联播_2016-04-02_湖北之声");
			newsList.add(newsDetail);
			newsDetail = new NewsDetail();
			newsDetail.setDescription("新闻联播_2016-04-01_湖北之声");
			newsList.add(newsDetail);
			newsDetail = new NewsDetail();
			newsDetail.setDescription("新闻联播_2016-03-31_湖北之声");
			newsList.add(newsDetail);
		}
		
		@Override
		public void onPageScrollStateChanged(int state) {
			
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				emptyView.postDelayed(new Runnable() {
					@Override
					public void run() {
						scrollView.onRefreshComplete();
					}
				}, 1000);
		}
		
		/**
		 * The adapter gets the same list object that addNewsItems and onRequestSuccess change
		 * later; Mode.BOTH enables pull from both ends.
		 */
		void initList()
		{
			newsList = new ArrayList<NewsDetail>();
			detailController = new NewDetailController(this);
			loadDefaultNews();
			newsAdapter = new TitleAdapter(context,newsList);
			listView.setAdapter(newsAdapter);
			scrollView.setMode(Mode.BOTH);
			
			scrollView.setOnRefreshListener(this);
	
		}
		
		/**
		 * Selecting the current index does nothing. The bounds check skips un-highlighting an old
		 * index that no longer has a dot after banners are rebuilt, but index must be below the
		 * dot count.
		 */
		public void setCurrentBanner(int index) {
			if (currentBanner != index) {
				if (currentBanner != -1 && currentBanner < bannerList.size())
					indicatorLayout.getChildAt(currentBanner)
							.setBackgroundResource(R.drawable.detail_dis);
				indicatorLayout.getChildAt(index)
						.setBackgroundResource(R.drawable.detail_pre);
				currentBanner = index;
			}
		}
		/**
		 * All lookups are within rootView; the no-data text and its container start hidden.
		 */
		void findViews()
		{
			scrollView = (PullToRefreshScrollView)rootView.findViewById(R.id.scrollView);
			
			listView = (ListView)rootView.findViewById(R.id.listView);
			emptyView = (TextView)rootView.findViewById(R.id.nodata);
			bannerPager = (ViewPager)rootView.findViewById(R.id.fragmain_viewpage);
			indicatorLayout = (LinearLayout)rootView.findViewById(R.id.show_commom_pager_image);
			emptyLayout = (RelativeLayout)rootView.findViewById(R.id.mViewPager);
			emptyView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.GONE);
		}
		void setItemClickListener()
		{
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
				}
			});
		}

		@Override
		public void onRequestError(int ifId, NetResult result) {
			if(ifId==InterfaceIds.GETARCHIVESLIST.IF_ID)
			{
				if(headerRefreshing)
				{
					scrollView.onRefreshComplete();
					headerRefreshing = false;
				}
				if(footerRefreshing)
				{
					scrollView.onRefreshComplete();
					footerRefreshing = false;
				}	
				if(currentPageNo==1)
					emptyView.setVisibility(View.VISIBLE);
				else
					emptyView.setVisibility(View.GONE);
			}
		}

		@Override
		public void onRequestSuccess(int ifId, NetResult result) {
			if(ifId == InterfaceIds.GETARCHIVESLIST.IF_ID)
			{
				
				HashMap<String,Object> objects = (HashMap<String,Object>) result.getResultObject();
				HashMap<String,Object> pageInfo = (HashMap<String,Object>)objects.get("page");
				totalPages = (Integer) pageInfo.get("totalPage");
				if(currentPageNo==1)
					newsList.clear();
				ArrayList<NewsDetail> news = (ArrayList<NewsDetail>)objects.get("data");
				addNewsItems(news);
				if(currentPageNo>=totalPages)
					scrollView.setMode(Mode.PULL_FROM_START);
				else
				{
					scrollView.setMode(Mode.BOTH);
					currentPageNo++;
				}
				// The check runs after the increment, so an empty first page shows the text only
				// when totalPages is 1 or less. For example, totalPages 0 with no data keeps
				// currentPageNo at 1 and shows it.
				if(currentPageNo==1&&news.size()==0)
					emptyView.setVisibility(View.VISIBLE);
				else
					emptyView.setVisibility(View.GONE);
				if(headerRefreshing)
				{
					scrollView.onRefreshComplete();
					headerRefreshing = false;
				}
				if(footerRefreshing)
				{
					scrollView.onRefreshComplete();
					footerRefreshing = false;
				}	
			}
			else if(ifId==InterfaceIds.GETPPTLIST.IF_ID)
			{
				HashMap<String,Object> objects = (HashMap<String,Object>) result.getResultObject();
				// Banner data replaces the whole banner set, and initBanners rebuilds the pages
				// and dots from it.
				bannerList = (ArrayList<NewsDetail>) objects.get("data");
				initBanners();
			}
		}


}
