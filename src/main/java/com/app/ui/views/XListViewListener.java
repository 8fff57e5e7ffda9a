/*
 * Callbacks that XListView makes when a pull is released or more rows are wanted.
 */
package com.app.ui.views;

public interface XListViewListener {
    void onRefresh();

    void onLoadMore();
}
