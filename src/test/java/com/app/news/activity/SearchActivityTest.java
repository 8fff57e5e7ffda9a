/*
 * Exercises keyword search against the test server. A blank query is refused, a matching one fills
 * the list a page at a time, a pull-down reloads the first page, a row opens its article, and a
 * query with no match shows the empty view. Each step waits on the list count together with the
 * loading flags, so the next gesture never starts mid-load.
 */
package com.app.news.activity;

import static org.junit.Assert.*;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.app.TestServer;
import com.app.jrhb.news.R;
import com.app.model.NewsDetail;
import com.app.news.Screens;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void keywordListsMatchesWithPagingAndRefreshAndOpensThem() {
        Screens.fresh();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = (EditText) search.findViewById(R.id.edit_delete_input);
        // Two spaces count as empty, so the query is trimmed before the empty check.
        input.setText("  ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        input.setText("服务"); // 7 news: two pages
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Five rows make one page; the pull-up below adds the remaining two, for seven.
        TestServer.await(() -> search.listView.getCount() == 5);
        assertEquals(View.GONE, search.emptyView.getVisibility());
        search.refreshLayout.getRefreshableView().scrollTo(0, 100000); // to the end
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); // lays out the footer
        // A pull from the bottom end asks for the next page.
        Screens.pull(search.refreshLayout, 300, -300);
        TestServer.await(() -> search.listView.getCount() == 7 && !search.loadingMore);
        // After the last page the mode drops to start-only, so no further page can be pulled.
        assertEquals(Mode.PULL_FROM_START, search.refreshLayout.getMode());
        search.refreshLayout.getRefreshableView().scrollTo(0, 0);
        Screens.pull(search.refreshLayout, 10, 300);
        // Refresh replaces the list with the first page, so the count falls from 7 back to 5.
        TestServer.await(() -> search.listView.getCount() == 5 && !search.refreshing);

        search.listView.performItemClick(null, 1, 1);
        // Screens.opened reads the article that the click started, which must be the adapter's
        // item 1.
        assertEquals(((NewsDetail) search.listView.getAdapter().getItem(1)).getId(), Screens.opened(search).getId());

        input.setText("没有这样的新闻");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.await(() -> search.listView.getCount() == 0);
        assertEquals(View.VISIBLE, search.emptyView.getVisibility());
    }
}
