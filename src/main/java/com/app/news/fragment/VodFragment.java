/*
 * Shows video channels as pages of a ViewPager under a sliding tab strip, and lets a popup change
 * the channel list. createContentView inflates the layout, onRetry binds the tab strip, more
 * button and pager, onLoadStart loads the channels and builds the pages, and onLoadEnd wires the
 * more button. Tapping the button shows the channel popup. When the popup closes, the channel list
 * is loaded again and refreshPages rebuilds the pages, reusing each channel's layout from
 * layoutCache and keeping the shown page where it still exists.
 */
package com.app.news.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.app.log.DisplayUtils;
import com.app.log.Logger;
import com.app.model.KeyValue;
import com.app.jrhb.news.R;
import com.app.news.adapter.ViewPagerAdapter;
import com.app.news.manager.DataManager;
import com.app.news.views.ChannelQuickPopup;
import com.app.news.views.VodNewsListLayout;
import com.app.ui.fragment.NavBaseFragment;
import com.astuetz.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.HashMap;

public class VodFragment extends NavBaseFragment implements View.OnClickListener {

    PagerSlidingTabStrip tabStrip;
    ImageView moreButton;
    ViewPager viewPager;
    ArrayList<KeyValue> newsTypes;
    ChannelQuickPopup categoryPopup;
    /**
     * Channel layouts keyed by the string form of the channel key. Entries are only ever added, so
     * a channel that is dropped and later returns gets its old layout back.
     */
    HashMap<String, View> layoutCache;
    ViewPagerAdapter pagerAdapter;
    ArrayList<View> pageViews;
    /**
     * Page to select after each rebuild; the popup's dismiss listener sets it from the pager.
     */
    int currentPage = 0;
    @Override
    public void onLoadStart() {
        super.onLoadStart();
        setTitleText(R.string.vod_title);
        categoryPopup = new ChannelQuickPopup(getActivity());
        // The tab text size is 18 sp converted to pixels.
        tabStrip.setTextSize(DisplayUtils.sp2px(getActivity(), 18));
        newsTypes = DataManager.instance.loadVodSelectors(getActivity());
        categoryPopup.setOnDismissListener(new ChannelPopupDismissListener(this));
        layoutCache = new HashMap<String, View>();
        pageViews = new ArrayList<View>();
        refreshPages();
    }

    @Override
    public void onLoadEnd() {
        super.onLoadEnd();
        moreButton.setOnClickListener(this);
    }

    public void refreshPages() {
        // Refilled in the order of newsTypes, so page i shows channel i.
        pageViews.clear();
        for (int i = 0; i < newsTypes.size(); i++) {
            KeyValue newsType = newsTypes.get(i);
            VodNewsListLayout contLayout = (VodNewsListLayout) layoutCache.get(new StringBuilder().append(newsType.getKey())
                    .toString());
            if (contLayout == null) {
                contLayout = VodNewsListLayout.create(getActivity(), newsType);
                layoutCache.put(new StringBuilder().append(newsType.getKey()).toString(),
                        contLayout);
            }
            pageViews.add(contLayout);
        }

        // The adapter is created once per view. Later rebuilds pass the new views to the existing
        // adapter.
        if (viewPager.getAdapter() == null) {
            pagerAdapter = new ViewPagerAdapter(pageViews);
            viewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.setViews(pageViews);
        }
        // Rebound every time so the tabs match the current channels.
        tabStrip.setViewPager(viewPager);
        Logger.d("vod initPageView viewArrayList.size=" + pageViews.size());
        // currentPage is 0 on the first build, and after a popup closes it is the clamped page
        // that was shown.
        viewPager.setCurrentItem(currentPage);
    }

    @Override
    public void onRetry() {
        super.onRetry();

        tabStrip = (PagerSlidingTabStrip) navBarView.findViewById(R.id.tabs);
        moreButton = (ImageView) navBarView.findViewById(R.id.button_more);
        viewPager = (ViewPager) navBarView.findViewById(R.id.viewpager);

    }

    /**
     * onRetry must come first, because onLoadStart uses the tab strip and pager it binds.
     */
    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
        navBarView = getLayoutInflater(savedInstanceState).inflate(R.layout.fragment_vod, null);
        onRetry();
        onLoadStart();
        onLoadEnd();
        return navBarView;
    }

    @Override
    public void onClick(View v) {
        // Only the more button is registered with this listener, in onLoadEnd; the popup drops
        // down from navBarRoot.
        if (v == moreButton) {
            categoryPopup.showAsDropDown(navBarRoot);
        }
    }

    private static class ChannelPopupDismissListener implements PopupWindow.OnDismissListener {
        final VodFragment fragment;

        ChannelPopupDismissListener(VodFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onDismiss() {
            // Reloads the channel list before the pages are rebuilt.
            fragment.newsTypes = DataManager.instance.loadVodSelectors(fragment.getActivity());
            fragment.currentPage = fragment.viewPager.getCurrentItem(); // the page shown
            // Example: if page 5 was shown and four channels remain, currentPage becomes 3, the
            // last page.
            if (fragment.currentPage >= fragment.newsTypes.size()) {
                fragment.currentPage = fragment.newsTypes.size() - 1;
            }

            fragment.refreshPages();
        }
    }
}
