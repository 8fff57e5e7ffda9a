/*
 * A list widget that adds a pull-down refresh header and a tap-or-scroll load-more footer around
 * the rows of any adapter, and reports both gestures through one XListViewListener. The height of
 * headerContent is the whole pull state: onTouchEvent grows and shrinks it, and releasing past
 * refreshHeight holds it open and calls onRefresh. The refreshing and loadingMore flags keep the
 * two gestures from overlapping. The host must answer with stopRefresh or stopLoadMore to collapse
 * the header or reset the footer, and until then no new refresh or load-more starts.
 */
package com.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.jrhb.news.R;

/**
 * A ListView with a pull-to-refresh header and a load-more footer. Pulling the header down past
 * REFRESH_HEIGHT dp and letting go calls onRefresh; tapping the footer or scrolling to it calls
 * onLoadMore while loadMoreEnabled is true.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * In dp. The constructor converts it to pixels, so at density 2 the threshold is 120 px.
     */
    static final int REFRESH_HEIGHT = 60;

    public boolean loadMoreEnabled = true;

    XListViewListener listener;
    View headerContent, footerContent;
    TextView headerHint, headerTime, footerHint;
    ProgressBar headerProgress, footerProgress;
    float lastY;
    int refreshHeight;
    boolean refreshing = false;
    boolean loadingMore = false;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Truncated to whole pixels: at density 1.5 it is 90 px, and at 2.75 it is 165 px.
        refreshHeight = (int) (REFRESH_HEIGHT * getResources().getDisplayMetrics().density);
        LayoutInflater inflater = LayoutInflater.from(context);

        View header = inflater.inflate(R.layout.xlistview_header, this, false);
        headerContent = header.findViewById(R.id.xlistview_header_content);
        headerHint = (TextView) header.findViewById(R.id.xlistview_header_hint_textview);
        headerTime = (TextView) header.findViewById(R.id.xlistview_header_time);
        headerProgress = (ProgressBar) header.findViewById(R.id.xlistview_header_progressbar);
        // Passing false for selectable keeps the header row from being clicked or selected like an
        // adapter row; the footer below is added the same way.
        addHeaderView(header, null, false);

        View footer = inflater.inflate(R.layout.xlistview_footer, this, false);
        footerContent = footer.findViewById(R.id.xlistview_footer_content);
        footerHint = (TextView) footer.findViewById(R.id.xlistview_footer_hint_textview);
        footerProgress = (ProgressBar) footer.findViewById(R.id.xlistview_footer_progressbar);
        // Tapping the footer goes through the same guards as scrolling to it, so a tap during a
        // load or refresh does nothing.
        footerContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(footer, null, false);

        setOnScrollListener(this);
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listener = listener;
    }

    /**
     * The new text is the resource prefix followed by time, with nothing added between them.
     */
    public void setRefreshTime(String time) {
        headerTime.setText(getResources().getString(R.string.xlistview_header_last_time) + time);
    }

    public void stopRefresh() {
        refreshing = false;
        headerProgress.setVisibility(View.GONE);
        headerHint.setText(R.string.xlistview_header_hint_normal);
        // Collapses the header; without this it would stay open at refreshHeight after the refresh
        // ends.
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        loadingMore = false;
        footerProgress.setVisibility(View.GONE);
        footerHint.setText(R.string.xlistview_footer_hint_normal);
        // If load-more was turned off while a load ran, the footer is hidden here rather than only
        // reset.
        footerContent.setVisibility(loadMoreEnabled ? View.VISIBLE : View.GONE);
    }

    void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = headerContent.getLayoutParams();
        // Clamped so a fast upward drag never sets a negative layout height.
        lp.height = Math.max(height, 0);
        headerContent.setLayoutParams(lp);
    }

    void startLoadMore() {
        // Only one load at a time, and none during a refresh. The call goes to the listener given
        // by setXListViewListener.
        if (loadMoreEnabled && !loadingMore && !refreshing) {
            loadingMore = true;
            footerProgress.setVisibility(View.VISIBLE);
            footerHint.setText(R.string.xlistview_loading);
            listener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Read before the switch, so the hint and the release check use the height before this
        // event's delta is applied.
        int height = headerContent.getLayoutParams().height;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y, so the delta between moves does not change as the list itself
                // shifts under the finger.
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The header only follows the finger while the header row, position 0, is on
                // screen. At height 0 only a downward move opens it, but once it is partly open,
                // upward moves may shrink it again.
                if (!refreshing && getFirstVisiblePosition() == 0 && (height > 0 || dy > 0)) {
                    // The header grows at half the finger's speed: a 100 px drag adds 50 px, so
                    // reaching 120 px takes a 240 px pull.
                    setHeaderHeight(height + (int) (dy / 2));
                    headerHint.setText(height > refreshHeight ? R.string.xlistview_header_hint_ready
                            : R.string.xlistview_header_hint_normal);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release past the threshold starts a refresh and holds the header at exactly
                // refreshHeight; a shorter pull snaps shut. While refreshing, a release changes
                // nothing.
                if (!refreshing && height > refreshHeight) {
                    refreshing = true;
                    setHeaderHeight(refreshHeight);
                    headerProgress.setVisibility(View.VISIBLE);
                    headerHint.setText(R.string.xlistview_loading);
                    listener.onRefresh();
                } else if (!refreshing) {
                    setHeaderHeight(0);
                }
                break;
        }
        // Always passed on, so the list keeps scrolling normally along with the pull.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Positions count the header and footer, so getCount() - 1 is the footer. The second test
        // needs at least one adapter row: with one header, one footer and no data the count is 2,
        // which is not above 2, so no load starts.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1
                && getCount() > getHeaderViewsCount() + getFooterViewsCount()) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Reapplied on every scroll, so a change to loadMoreEnabled shows or hides the footer the
        // next time the list moves.
        footerContent.setVisibility(loadMoreEnabled ? View.VISIBLE : View.GONE);
    }
}
