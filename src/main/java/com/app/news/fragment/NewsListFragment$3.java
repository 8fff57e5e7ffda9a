package com.app.news.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.app.model.NewsDetail;
import com.app.news.activity.NewDetailActivity;
import com.app.news.database.DataBaseManager;

/**
 * Opens a tapped news item and marks it as read.
 */
class NewsListFragment$3 implements AdapterView.OnItemClickListener {
    final NewsListFragment fragment;

    NewsListFragment$3(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // the positions before the items are the headers: the refresh header and the banner
        if (i > fragment.newsItems.size() + 1 || i < fragment.listView.getHeaderViewsCount()) {
            return;
        }
        // Goes through the list's own adapter, whose positions include the header, so i needs no
        // offset.
        Object item = fragment.listView.getAdapter().getItem(i);
        NewsDetail newsDetail = (NewsDetail) item;
        Intent intent = new Intent(fragment.getActivity(), NewDetailActivity.class);
        intent.putExtra("newdetail", newsDetail);
        // The item is stored first, and then marked "2" like saved items in addItems, so it stays
        // marked after a reload.
        DataBaseManager.getInstance(fragment.getActivity()).saveIfNotExists(newsDetail);
        newsDetail.setIsRead("2");
        fragment.adapter.setItems(fragment.newsItems);
        fragment.startActivity(intent);
    }
}
