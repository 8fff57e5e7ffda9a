package com.app.news.fragment;

import android.content.Intent;

import com.app.model.NewsDetail;
import com.app.news.activity.NewDetailActivity;

/**
 * Opens the detail screen for a tapped banner page.
 */
class NewsListFragment$2 implements com.bigkoo.convenientbanner.listener.OnItemClickListener {
    final NewsListFragment fragment;

    NewsListFragment$2(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // position indexes bannerItems, the same list the banner pages were built from.
        NewsDetail newsDetail = fragment.bannerItems.get(position);
        Intent intent = new Intent(fragment.getActivity(), NewDetailActivity.class);
        intent.putExtra("newdetail", newsDetail);
        fragment.startActivity(intent);
    }
}
