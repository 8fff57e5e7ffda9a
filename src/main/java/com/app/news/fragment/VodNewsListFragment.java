/*
 * Shows one category's archive list in a pull-to-refresh scroll view, with a swipeable banner
 * header and a row of dots above it. onCreateView reads the category from the arguments, finds the
 * views, seeds the list with six sample entries and makes this fragment the NewDetailController
 * delegate, so network results come back through onRequestSuccess and onRequestError. Pulls fetch
 * pages through the controller, and the page counter, the refreshing and loadingMore flags and the
 * pull mode are shared between the pull handlers and those callbacks. A banner result replaces
 * bannerList and rebuilds the pager pages and dots, which onPageSelected and selectDot keep in
 * step through currentIndex.
 */
package com.app.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.log.ImageLoader;
import com.app.log.Logger;
import com.app.model.KeyValue;
import com.app.model.NewsDetail;
import com.app.net.InterfaceIds;
import com.app.net.NetResult;
import com.app.net.controller.NewDetailController;
import com.app.net.controller.UIDelegate;
import com.app.jrhb.news.R;
import com.app.news.activity.NewDetailActivity;
import com.app.news.adapter.SplashPageAdapter;
import com.app.news.adapter.TitleAdapter;
import com.app.news.database.DataBaseManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.HashMap;

public class VodNewsListFragment extends Fragment implements ViewPager.OnPageChangeListener,
        PullToRefreshBase.OnRefreshListener2<ScrollView>, UIDelegate {
    View rootView;
    KeyValue newsType;

    PullToRefreshScrollView pullRefreshView;
    ListView listView;
    TextView emptyView;

    ViewPager viewPager;
    LinearLayout dotsLayout;

    ArrayList<NewsDetail> newsList;
    ArrayList<NewsDetail> bannerList;

    NewDetailController controller;

    RelativeLayout headerLayout;
    TitleAdapter adapter;
    ArrayList<View> bannerViews;
    /**
     * Index of the highlighted dot and the page the auto-switch moves on from. selectDot updates
     * it and setupBanner resets it to 0.
     */
    int currentIndex = 0;
    boolean destroyed = false;
    /**
     * Moves the banner on one page every 10 seconds and wraps after the last page. With 3 banners,
     * index 2 goes to 0. It re-posts itself until destroyed is set, so the loop ends at most one
     * interval after onDestroy runs. Nothing in this class posts the first message, and bannerViews
     * must be built before one arrives.
     */
    Handler autoSwitchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (bannerViews.size() != 0) {
                viewPager.setCurrentItem((currentIndex + 1) % bannerViews.size());
            }
            if (!destroyed) {
                autoSwitchHandler.sendEmptyMessageDelayed(0, 10 * 1000);
            }
        }
    };

    /**
     * Rebuilds every banner page and dot from bannerList, which must be non-null. currentIndex
     * starts again at 0 and selectDot(0) returns early, so the first dot has to be highlighted here
     * by hand.
     */
    private void setupBanner() {
        bannerViews = new ArrayList<View>();
        for (int i = 0; i < bannerList.size(); i++) {
            bannerViews.add(createBannerView(i));
        }
        viewPager.setOnPageChangeListener(this);
        viewPager.setAdapter(new SplashPageAdapter(getActivity(), bannerViews));
        currentIndex = 0;
        addDots(bannerList.size());
        if (bannerList.size() > 0) {
            dotsLayout.getChildAt(0).setBackgroundResource(R.drawable.dot_selected);
        }
        viewPager.setCurrentItem(0);
    }

    /**
     * Builds the page for bannerList[position]. position is captured so the click handler opens
     * the same item. Unlike the FIT_XY holder, the image here is center-cropped.
     */
    private View createBannerView(final int position) {
        View bannerView = getActivity().getLayoutInflater().inflate(R.layout.list_item_banner, null);
        ImageView imageView = (ImageView) bannerView.findViewById(R.id.bannerImageView);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.displayImage("http://www.newsportal.example"
                + bannerList.get(position).getLitpic(), imageView);
        Logger.log("VodNewsListLayout", "http://www.newsportal.example"
                + bannerList.get(position).getLitpic());
        ((TextView) bannerView.findViewById(R.id.bannerTextView)).setText(bannerList.get(position).getTitle());
        // On click the item is stored in the local database if absent and marked read with "2".
        // The adapter is then given newsList again so its rows redraw, and NewDetailActivity
        // starts with the item under the "newdetail" extra.
        bannerView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                NewsDetail newsDetail = bannerList.get(position);
                final Intent intent = new Intent(getActivity(), NewDetailActivity.class);
                intent.putExtra("newdetail", newsDetail);

                DataBaseManager.getInstance(getActivity()).saveIfNotExists(newsDetail);
                newsDetail.setIsRead("2");
                adapter.setItems(newsList);
                startActivity(intent);
            }
        });
        return bannerView;
    }

    private void addDots(int count) {
        // Clearing first keeps exactly one dot per banner when setupBanner runs again for a new
        // banner result.
        dotsLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView view = (ImageView) View.inflate(getActivity(),
                    R.layout.dot_layout, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Puts 10 pixels of left spacing between dots, and each dot starts with the normal
            // drawable.
            layoutParams.setMargins(10, 0, 0, 0);
            view.setLayoutParams(layoutParams);
            view.setBackgroundResource(R.drawable.dot_normal);
            dotsLayout.addView(view);
        }
    }

    void initAdapter() {
        newsList = new ArrayList<NewsDetail>();
        // The controller reports back to this fragment, so it has to exist before either pull
        // handler runs.
        controller = new NewDetailController(this);

        // Six placeholder entries, each with only a description set, fill the list until the first
        // page arrives. A page-1 success clears them.
        addSampleNews();

        adapter = new TitleAdapter(getActivity(), newsList);
        listView.setAdapter(adapter);
        // BOTH allows pull-down to refresh and pull-up to load more. onRequestSuccess narrows this
        // to PULL_FROM_START once the last page is loaded.
        pullRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefreshView.setOnRefreshListener(this);
    }

    /**
     * The empty view and the banner header start hidden. Only the request callbacks show them.
     */
    void findViews() {
        pullRefreshView = (PullToRefreshScrollView) rootView.findViewById(R.id.pull_refresh_scrollview);
        listView = (ListView) rootView.findViewById(R.id.listview);
        emptyView = (TextView) rootView.findViewById(R.id.emptyview);

        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        dotsLayout = (LinearLayout) rootView.findViewById(R.id.dots_layout);
        headerLayout = (RelativeLayout) rootView.findViewById(R.id.headerLayout);
        emptyView.setVisibility(View.GONE);
        headerLayout.setVisibility(View.GONE);
    }

    void setListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }

        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Bundle arg = getArguments();
        // newsType stays null when no arguments were given. Both pull handlers send its key as the
        // category id.
        newsType = (arg != null) ? (KeyValue) arg.getSerializable("newstype") : null;
        rootView = inflater.inflate(R.layout.fragment_vodnews_list, container,
                false);
        Logger.debug("VodNewsListFragment onCreateView");
        // findViews has to run before initAdapter, which uses listView and pullRefreshView.
        findViews();
        initAdapter();
        setListeners();
        return rootView;
    }

    void addSampleNews() {
        NewsDetail detail = new NewsDetail();
        detail.setDescription("新闻联播_2016-04-06_湖北之声");
        newsList.add(detail);

        detail = new NewsDetail();
        detail.setDescription("新闻联播_2016-04-05_湖北之声");
        newsList.add(detail);

        detail = new NewsDetail();
        detail.setDescription("新闻联播_2016-04-03_湖北之声");
        newsList.add(detail);

        detail = new NewsDetail();
        detail.setDescription("新闻联播_2016-04-02_湖北之声");
        newsList.add(detail);

        detail = new NewsDetail();
        detail.setDescription("新闻联播_2016-04-01_湖北之声");
        newsList.add(detail);

        detail = new NewsDetail();
        detail.setDescription("新闻联播_2016-03-31_湖北之声");
        newsList.add(detail);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    boolean refreshing = false;
    boolean loadingMore = false;

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // The flag drops repeat pulls while a refresh is in flight. Resetting page to 1 makes the
        // success callback clear the list before it appends.
        if (!refreshing) {
            refreshing = true;
            page = 1;
            controller.getArchivesList(newsType.getKey(), page + "");
            Logger.debug("onPullDownToRefresh");
        }
    }

    /**
     * Each incoming item is marked "2" when the local database reports it collected and "1"
     * otherwise. The items are then appended, and the whole list is handed to the adapter again.
     */
    void appendNews(ArrayList<NewsDetail> array) {
        for (int i = 0; i < array.size(); i++) {
            NewsDetail newsDetail = array.get(i);
            if (DataBaseManager.getInstance(getActivity()).isCollected(
                    newsDetail)) {
                newsDetail.setIsRead("2");
            } else {
                newsDetail.setIsRead("1");
            }
        }
        newsList.addAll(array);
        adapter.setItems(newsList);
    }

    @Override
    public void onPageSelected(int position) {
        // Runs both for swipes and for the auto-switch's setCurrentItem, so the dot row follows
        // either.
        selectDot(position);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    int page = 1;
    int totalPage = 0;

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Requests page as it now stands, because onRequestSuccess has already moved it past the
        // last loaded page. After one success with totalPage 3, page is 2, so this fetches page 2.
        if (!loadingMore) {
            loadingMore = true;
            controller.getArchivesList(newsType.getKey(), page + "");
            Logger.debug("onPullUpToRefresh");
        }

    }

    /**
     * Returns at once when index is already current. Otherwise the old dot is reset only when
     * currentIndex is a valid banner index, and then the new dot is highlighted. Going from 0 to 2
     * resets dot 0 and highlights dot 2.
     */
    public void selectDot(int index) {
        if (this.currentIndex == index)
            return;
        if (this.currentIndex != -1 && this.currentIndex < bannerList.size()) {
            dotsLayout.getChildAt(this.currentIndex).setBackgroundResource(R.drawable.dot_normal);
        }
        dotsLayout.getChildAt(index).setBackgroundResource(R.drawable.dot_selected);
        this.currentIndex = index;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }

    @Override
    public void onRequestError(int interfaceId, NetResult result) {
        // The flags are checked separately so that whichever pull started the request gets its
        // indicator closed.
        if (interfaceId == InterfaceIds.GETARCHIVESLIST.IF_ID) {
            if (refreshing) {
                pullRefreshView.onRefreshComplete();
                refreshing = false;
            }
            if (loadingMore) {
                pullRefreshView.onRefreshComplete();
                loadingMore = false;
            }
            // An error while page is still 1 shows the empty view. A failed load of a later page
            // hides it and leaves the list as it was.
            if (page == 1) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRequestSuccess(int interfaceId, NetResult result) {
        if (interfaceId == InterfaceIds.GETARCHIVESLIST.IF_ID) {
            // The result object is a map: its "page" entry holds a map with an Integer
            // "totalPage", and its "data" entry holds the items.
            HashMap<String, Object> ret = (HashMap<String, Object>) result
                    .getResultObject();
            HashMap<String, Object> pageInfo = (HashMap<String, Object>) ret
                    .get("page");
            totalPage = (Integer) pageInfo.get("totalPage");
            // A page-1 result replaces the list, which drops the sample entries on the first load
            // and the old items on a refresh.
            if (page == 1) {
                newsList.clear();
            }
            ArrayList<NewsDetail> array = (ArrayList<NewsDetail>) ret
                    .get("data");
            appendNews(array);
            // With totalPage 3, loading page 1 moves page to 2 and loading page 2 moves it to 3.
            // Loading page 3 leaves it at 3 and allows only pull-down from then on.
            if (page >= totalPage) {
                pullRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                pullRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
                page++;
            }
            // This is checked after the increment, so the empty view shows only when page stayed
            // at 1, meaning totalPage is at most 1, and that page came back empty.
            if (page == 1 && array.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            if (refreshing) {
                pullRefreshView.onRefreshComplete();
                refreshing = false;
            }
            if (loadingMore) {
                pullRefreshView.onRefreshComplete();
                loadingMore = false;
            }
            return;
        }
        if (interfaceId == InterfaceIds.GETPPTLIST.IF_ID) {
            HashMap<String, Object> ret = (HashMap<String, Object>) result
                    .getResultObject();
            // A banner result replaces bannerList and rebuilds every page and dot before the
            // header is made visible.
            bannerList = (ArrayList<NewsDetail>) ret.get("data");
            setupBanner();
            headerLayout.setVisibility(View.VISIBLE);
        }

    }

}
