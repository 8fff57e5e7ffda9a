/*
 * Shows one news channel as a paged, pull-to-refresh list with an auto-turning image banner as its
 * header. createView reads the channel passed to newInstance and builds the views. On first
 * visibility, loadData creates the adapter and controller and requests page 1 and the banner
 * items, and setListeners then wires the clicks. Results come back through onRequestSuccess and
 * onRequestError, which use page, totalPage, isRefreshing and isLoadingMore to decide whether to
 * clear, append, advance the page and stop the list's progress indicators. Tapping an item stores
 * it in the local database, marks it read and opens the detail screen.
 */
package com.app.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import com.app.log.DisplayUtils;
import com.app.log.PreferenceHelper;
import com.app.model.KeyValue;
import com.app.model.NewsDetail;
import com.app.net.InterfaceIds;
import com.app.net.NetResult;
import com.app.net.controller.NewDetailController;
import com.app.net.controller.UIDelegate;
import com.app.jrhb.news.R;
import com.app.news.activity.NewDetailActivity;
import com.app.news.adapter.NewsImageAdapter;
import com.app.news.database.DataBaseManager;
import com.app.ui.views.XListView;
import com.app.ui.views.XListViewListener;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class NewsListFragment extends LazyFragment implements OnPageChangeListener,
        UIDelegate, XListViewListener {

    /**
     * Items shown in the list, in load order. They are cleared when page 1 arrives, appended by
     * addItems, and then handed to the adapter again.
     */
    ArrayList<NewsDetail> newsItems;
    /**
     * Banner items, read by the holder creator and by the banner click listener; the banner list
     * response appends to this list without clearing it.
     */
    ArrayList<NewsDetail> bannerItems;
    String title = "";
    XListView listView;
    ProgressBar loadingBar;
    View rootView;
    /**
     * Number of the next page to request. loadData and a successful refresh set it to 1, and each
     * successful response below totalPage adds one.
     */
    int page = 1;
    /**
     * While this flag or isRefreshing is set, a second onLoadMore or onRefresh call is ignored;
     * both success and error clear the flag that was set.
     */
    boolean isLoadingMore = false;
    boolean isRefreshing = false;
    /**
     * Page count from the latest list response; it stays 0 until the first response arrives.
     */
    int totalPage = 0;
    NewsImageAdapter adapter;
    ConvenientBanner<NewsDetail> banner;
    /**
     * Created in loadData, so onRefresh and onLoadMore depend on loadData having run first.
     */
    NewDetailController controller;

    private void initEmpty() {
    }

    /**
     * Builds hour, colon, minute with no zero padding, so 9:05 gives 9:5.
     */
    private String getCurrentTime() {
        Calendar now = Calendar.getInstance();
        return new StringBuilder().append(now.get(Calendar.HOUR_OF_DAY))
                .append(":").append(now.get(Calendar.MINUTE)).toString();

    }

    /**
     * Saves the time under news plus the channel key, so each channel keeps its own last refresh
     * time.
     */
    private void saveRefreshTime() {
        PreferenceHelper.putString(getActivity(), "jrhb_settings", "news" + newsType.getKey(),
                getCurrentTime());
    }

    /**
     * Returns the time saved by saveRefreshTime for this channel, or a fixed default text if
     * nothing was saved yet.
     */
    private String getRefreshTime() {
        String time = PreferenceHelper.getString(getActivity(), "jrhb_settings",
                "news" + newsType.getKey(), "从未刷新");
        return time;
    }

    /**
     * The channel this fragment lists. Its key selects both requests and the stored refresh time;
     * it is null when the fragment has no arguments.
     */
    KeyValue newsType;
    int listSize = 0;

    /**
     * Puts the channel into the arguments under newstype, where createView reads it back.
     */
    static NewsListFragment newInstance(KeyValue type) {
        NewsListFragment f = new NewsListFragment();

        Bundle args = new Bundle();

        args.putSerializable("newstype", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Stops automatic banner turning; onVisible starts it again.
     */
    @Override
    protected void initData() {
        super.initData();
        if (banner != null) {
            banner.stopTurning();
        }
    }

    /**
     * Both calls use listView and banner, which initViews builds from the view made in createView.
     */
    @Override
    protected void onFirstVisible() {
        loadData();
        setListeners();
    }

    void loadData() {
        // A view made again (its page left the pager and came back) starts from the first page.
        page = 1;
        newsItems = new ArrayList<NewsDetail>();
        controller = new NewDetailController(this);

        adapter = new NewsImageAdapter(getActivity(), newsItems);
        bannerItems = new ArrayList<>();
        listView.setAdapter(adapter);
        // The controller takes the page number as a string, and page is 1 at this point.
        controller.getArchivesList(newsType.getKey(), new StringBuilder().append(page)
                .toString());
        controller.getPptList(newsType.getKey());
        // setPages gets the newly made, still empty bannerItems; the banner list response fills it
        // later and calls notifyDataSetChanged.
        banner.setPages(new BannerHolderCreator(this), bannerItems).setPageIndicator(new int[]{
                R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        initEmpty();
    }

    /**
     * Called from createView once rootView is inflated, so every lookup here searches that layout.
     */
    void initViews() {
        listView = (XListView) rootView.findViewById(R.id.newslist_news_list);
        listView.setXListViewListener(this);
        listView.setRefreshTime(getRefreshTime());
        banner = new ConvenientBanner<>(getActivity());
        banner.setCanLoop(true);
        // The banner is 250 dp tall, converted to pixels for the current screen.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.dip2px(getActivity(), 250));
        banner.setLayoutParams(lp);
        loadingBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        // The banner is added as a header here, before loadData sets the adapter, which ListView
        // on older Android versions requires.
        listView.addHeaderView(banner);
    }

    void setListeners() {
        banner.setOnItemClickListener(new BannerClickListener(this));
        listView.setOnItemClickListener(new NewsItemClickListener(this));
    }

    public String getTitle() {
        return title;
    }

    /**
     * Asks for page 1; its success resets page, so the old items are cleared before the new ones
     * are added, and a failed refresh leaves page where it was.
     */
    @Override
    public void onRefresh() {
        if (!isRefreshing) {
            isRefreshing = true;
            controller.getArchivesList(newsType.getKey(), "1");
        }
    }

    /**
     * Requests the page already stored in page, because the previous success advanced it. Example:
     * after page 1 succeeds with totalPage 3, page is 2 and this asks for page 2.
     */
    @Override
    public void onLoadMore() {
        if (!isLoadingMore) {
            isLoadingMore = true;
            controller.getArchivesList(newsType.getKey(),
                    new StringBuilder().append(page).toString());
        }
    }

    /**
     * Restarts automatic banner turning with 5000 as the interval; initData stops it.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (banner != null) {
            banner.startTurning(5000L);
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Marks each new item 2 if the database already reports it collected and 1 otherwise, which is
     * the same 2 that a tap sets. The whole list is then handed to the adapter again so it
     * redraws.
     */
    void addItems(ArrayList<NewsDetail> items) {
        for (int i = 0; i < items.size(); i++) {
            NewsDetail item = items.get(i);
            if (DataBaseManager.getInstance(getActivity()).isCollected(item)) {
                item.setIsRead("2");
            } else {
                item.setIsRead("1");
            }
        }
        newsItems.addAll(items);
        adapter.setItems(newsItems);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        Bundle args = getArguments();
        // With no argument bundle, newsType stays null, and every later use of its key would
        // throw.
        newsType = (KeyValue) (args != null ? args.getSerializable("newstype") : null);
        rootView = inflater.inflate(R.layout.fragment_newslist_news, container, false);
        initViews();
        return rootView;
    }

    @Override
    public void onRequestError(int requestCode, NetResult result) {
        // Only list requests clear the flags. page is left unchanged, so the next load more asks
        // for the same page again; a banner error changes nothing.
        if (requestCode == InterfaceIds.GETARCHIVESLIST.IF_ID) {
            if (isLoadingMore) {
                isLoadingMore = false;
                listView.stopLoadMore();
            }
            if (isRefreshing) {
                isRefreshing = false;
                listView.stopRefresh();
            }
        }
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void onRequestSuccess(int requestCode, NetResult result) {
        if (requestCode == InterfaceIds.GETARCHIVESLIST.IF_ID) {
            // The result is a map with page info under page and the items under data, and the
            // casts depend on that shape; totalPage must be an Integer or the cast throws.
            HashMap<String, Object> resultMap = (HashMap<String, Object>) result.getResultObject();
            HashMap<String, Object> pageinfo = (HashMap<String, Object>) resultMap.get("page");
            totalPage = (Integer) pageinfo.get("totalPage");
            if (isRefreshing) {
                page = 1;
            }
            if (page == 1) {
                newsItems.clear();
            }
            addItems((ArrayList<NewsDetail>) resultMap.get("data"));
            // Only the first successful list response finds the progress bar visible; it hides the
            // bar and shows the list once.
            if (loadingBar.getVisibility() == View.VISIBLE) {
                loadingBar.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }

            // Example with totalPage 3: the responses for pages 1 and 2 move page to 2 and 3 and
            // keep load more on, while the response for page 3 leaves page at 3 and turns load
            // more off.
            if (page >= totalPage) {
                listView.loadMoreEnabled = false;
            } else {
                page++;
                listView.loadMoreEnabled = true; // again after a refresh
            }
            // After a refresh, the new time is both saved for this channel and shown in the list
            // header.
            if (isRefreshing) {
                isRefreshing = false;
                saveRefreshTime();
                listView.stopRefresh();
                listView.setRefreshTime(getCurrentTime());
            } else if (isLoadingMore) {
                isLoadingMore = false;
                listView.stopLoadMore();
            }
        } else if (requestCode == InterfaceIds.GETPPTLIST.IF_ID) {
            // Banner items are appended rather than replaced, so each banner response adds to what
            // is already shown.
            HashMap<String, Object> resultMap = (HashMap<String, Object>) result.getResultObject();
            bannerItems.addAll((ArrayList<NewsDetail>) resultMap.get("data"));
            banner.notifyDataSetChanged();
        }
    }

    /**
     * Each holder it creates gets the fragment and the list that bannerItems refers to at that
     * moment.
     */
    private static class BannerHolderCreator implements CBViewHolderCreator {
        final NewsListFragment fragment;

        BannerHolderCreator(NewsListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public BannerImageHolder createHolder() {
            return new BannerImageHolder(fragment, fragment.bannerItems);
        }
    }

    private static class BannerClickListener implements OnItemClickListener {
        final NewsListFragment fragment;

        BannerClickListener(NewsListFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Opens the detail screen for the banner item at the tapped position, with the item as the
         * newdetail extra.
         */
        @Override
        public void onItemClick(int position) {
            NewsDetail newsDetail = fragment.bannerItems.get(position);
            Intent intent = new Intent(fragment.getActivity(), NewDetailActivity.class);
            intent.putExtra("newdetail", newsDetail);
            fragment.startActivity(intent);
        }
    }

    private static class NewsItemClickListener implements AdapterView.OnItemClickListener {
        final NewsListFragment fragment;

        NewsItemClickListener(NewsListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // the positions before the items are the headers: the refresh header and the banner
            if (position > fragment.newsItems.size() + 1
                    || position < fragment.listView.getHeaderViewsCount()) {
                // Example: with two headers and 10 items, positions 2 to 11 pass, while 0, 1 and
                // anything above 11 return here.
                return;
            }
            // Goes through the list's own adapter, whose positions include the header, so position
            // needs no offset.
            NewsDetail newsDetail = (NewsDetail) fragment.listView.getAdapter().getItem(position);
            Intent intent = new Intent(fragment.getActivity(), NewDetailActivity.class);
            intent.putExtra("newdetail", newsDetail);
            // The item is stored in the database first, then marked 2 and the list redrawn, so the
            // row shows its new state before the detail screen opens.
            DataBaseManager.getInstance(fragment.getActivity()).saveIfNotExists(newsDetail);
            newsDetail.setIsRead("2");
            fragment.adapter.setItems(fragment.newsItems);
            fragment.startActivity(intent);
        }
    }
}
