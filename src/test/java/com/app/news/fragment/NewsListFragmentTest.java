package com.app.news.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.app.TestServer;
import com.app.jrhb.news.R;
import com.app.log.PreferenceHelper;
import com.app.model.NewsDetail;
import com.app.news.Screens;
import com.app.news.activity.HomeActivity;
import com.app.news.activity.NewDetailActivity;
import com.app.news.database.DataBaseManager;
import com.app.ui.font.FontProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentTest {

    @Test
    public void listRefreshesLoadsMoreAndOpensAndMarksTappedItems() {
        HomeActivity home = Screens.home();
        NewsListFragment page = ((NewsFragment) home.getSupportFragmentManager().findFragmentByTag("home")).fragmentList.get(0);
        TestServer.await(() -> page.newsItems != null && page.newsItems.size() == 5 && page.bannerItems.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.listView.getVisibility());
        assertEquals(View.GONE, page.loadingBar.getVisibility());
        assertEquals("时政", page.newsType.getValue());

        View row = page.listView.getChildAt(2); // under the list's own header and the banner
        Screens.pull(page.listView, 10, row.getTop() + 5, 300);
        TestServer.await(() -> !page.isRefreshing);
        String time = PreferenceHelper.getString(home, "jrhb_settings", "news2", "从未刷新");
        assertTrue(time.matches("\\d+:\\d+"));
        assertEquals("上次更新：" + time, ((TextView) page.listView.findViewById(R.id.xlistview_header_time)).getText());
        assertEquals(5, page.newsItems.size());

        View more = page.listView.findViewById(R.id.xlistview_footer_content);
        more.performClick();
        TestServer.await(() -> page.newsItems.size() == 6);
        assertFalse(page.listView.loadMoreEnabled); // the last page
        more.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, page.newsItems.size());

        NewsDetail third = page.newsItems.get(2);
        page.listView.performItemClick(null, 4, 4);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(NewDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(third.getId(), ((NewsDetail) open.getSerializableExtra("newdetail")).getId());
        assertTrue(DataBaseManager.getInstance(home).isCollected(third));
        TextView title = (TextView) page.listView.getAdapter().getView(4, null, page.listView).findViewById(R.id.titleTv);
        assertEquals(home.getResources().getColor(R.color.color3), title.getCurrentTextColor());
        title = (TextView) page.listView.getAdapter().getView(3, null, page.listView).findViewById(R.id.titleTv);
        assertEquals(home.getResources().getColor(R.color.color1), title.getCurrentTextColor());

        ViewPager banner = (ViewPager) page.banner.getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        open = shadowOf(home).getNextStartedActivity();
        assertEquals(page.bannerItems.get(0).getId(), ((NewsDetail) open.getSerializableExtra("newdetail")).getId());
    }

    @Test
    public void rowsShowTitleDescriptionAndPictureOnlyOnWifiWhenThatIsSet() {
        HomeActivity home = Screens.home();
        NewsListFragment page = ((NewsFragment) home.getSupportFragmentManager().findFragmentByTag("home")).fragmentList.get(0);
        TestServer.await(() -> page.newsItems != null && page.newsItems.size() == 5);
        ConnectivityManager net = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(net).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        PreferenceHelper.putBoolean(home, "jrhb_settings", "loadimg_in_wifi_mode", true);
        View row = page.listView.getAdapter().getView(2, null, page.listView);
        TextView title = (TextView) row.findViewById(R.id.titleTv);
        assertEquals(page.newsItems.get(0).getTitle(), title.getText().toString());
        assertEquals(page.newsItems.get(0).getDescription(), ((TextView) row.findViewById(R.id.descriptionTv)).getText().toString());
        assertSame(FontProvider.getTypeface(), title.getTypeface());
        assertEquals("fonts/fsong.ttf", ((ShadowLegacyTypeface) Shadow.extract(title.getTypeface())).getFontDescription().getFamilyName());
        ImageView picture = (ImageView) row.findViewById(R.id.icon_pic);
        assertEquals(R.drawable.logo_nav, shadowOf(picture.getDrawable()).getCreatedFromResId());

        shadowOf(net).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ImageView onWifi = (ImageView) page.listView.getAdapter().getView(2, null, page.listView).findViewById(R.id.icon_pic);
        PreferenceHelper.putBoolean(home, "jrhb_settings", "loadimg_in_wifi_mode", false);
        net = null;
        ImageView anyNet = (ImageView) page.listView.getAdapter().getView(3, null, page.listView).findViewById(R.id.icon_pic);
        try { TestServer.await(() -> false); } catch (AssertionError e) {}
        System.out.println("DBG " + onWifi.getDrawable() + " " + onWifi.getTag() + " " + anyNet.getDrawable() + " " + shadowOf(onWifi.getDrawable()).getCreatedFromResId());
        TestServer.await(() -> onWifi.getDrawable() instanceof BitmapDrawable && anyNet.getDrawable() instanceof BitmapDrawable);
    }
}
