/*
 * Robolectric tests of the first news list page in the home tab, reached through
 * NewsFragment.fragmentList. The list, the banner and the paging load asynchronously, so each step
 * waits with TestServer.await on the fragment's own fields before it asserts. The first test
 * refreshes the list, loads the next page, and taps rows and the banner, checking the stored
 * refresh time, the paging state, what opens and how tapped rows are marked. The second checks how
 * a row is drawn and that pictures load on mobile data only while loadimg_in_wifi_mode is off.
 */
package com.app.news.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import com.app.TestServer;
import com.app.jrhb.news.R;
import com.app.log.PreferenceHelper;
import com.app.news.Screens;
import com.app.news.activity.HomeActivity;
import com.app.news.database.DataBaseManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentTest {
    /**
     * JUnit makes a new test instance for each test method, so these fields build a new home
     * screen before every test.
     */
    HomeActivity home = Screens.home();
    NewsListFragment page = ((NewsFragment) home.getSupportFragmentManager().findFragmentByTag("home")).fragmentList.get(0);

    @Test
    public void listRefreshesLoadsMoreAndOpensAndMarksTappedItems() {
        TestServer.await(() -> page.newsItems != null && page.newsItems.size() == 5 && page.bannerItems.size() == 2);
        // 0 is View.VISIBLE and 8 is View.GONE, so the list is shown and the loading bar is
        // hidden.
        assertEquals("时政 0 8", page.newsType.getValue() + " " + page.listView.getVisibility() + " " + page.loadingBar.getVisibility());
        // The pull starts 5 px inside the third child row and travels 300 px down.
        Screens.pull(page.listView, page.listView.getChildAt(2).getTop() + 5, 300); // on a row
        TestServer.await(() -> !page.isRefreshing);
        // The time is stored under news2 in jrhb_settings. The header must show exactly that
        // stored time, and it must be in hours:minutes form, not the "从未刷新" default.
        String time = PreferenceHelper.getString(home, "jrhb_settings", "news2", "从未刷新");
        assertTrue(time.matches("\\d+:\\d+"));
        assertEquals("上次更新：" + time, ((TextView) page.listView.findViewById(R.id.xlistview_header_time)).getText());

        page.listView.findViewById(R.id.xlistview_footer_content).performClick();
        // One more item arrives: 5 + 1 = 6, and that page also switches load-more off.
        TestServer.await(() -> page.newsItems.size() == 6);
        assertFalse(page.listView.loadMoreEnabled); // the last page
        Screens.pull(page.listView, page.listView.getChildAt(2).getTop() + 5, 300);
        TestServer.await(() -> !page.isRefreshing);
        // A refresh goes back to the first 5 items and turns load-more on again.
        assertTrue(page.newsItems.size() == 5 && page.listView.loadMoreEnabled); // page 2 remains

        page.listView.performItemClick(null, 1, 1); // the banner row: a header
        assertNull(shadowOf(home).getNextStartedActivity());

        // List positions count the headers first, with the banner at 1, so position 4 is newsItems
        // index 2.
        page.listView.performItemClick(null, 4, 4);
        assertEquals(page.newsItems.get(2).getId(), Screens.opened(home).getId());
        // Tapping a news item also records it in DataBaseManager, where isCollected reports it.
        assertTrue(DataBaseManager.getInstance(home).isCollected(page.newsItems.get(2)));
        // The tapped row's title turns color3, while the untapped row at position 3 keeps color1.
        assertEquals(home.getColor(R.color.color3), title(4).getCurrentTextColor());
        assertEquals(home.getColor(R.color.color1), title(3).getCurrentTextColor());
        ViewPager banner = (ViewPager) page.banner.getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        ImageView picture = (ImageView) banner.getChildAt(0).findViewById(R.id.bannerImageView); // from the site's image host
        TestServer.await(() -> picture.getDrawable() instanceof BitmapDrawable);
        banner.getChildAt(0).performClick();
        // Tapping a banner page opens that banner item, just as a row opens its news.
        assertEquals(page.bannerItems.get(0).getId(), Screens.opened(home).getId());
    }

    @Test
    public void rowsShowTitleDescriptionAndPictureOnlyOnWifiWhenThatIsSet() {
        TestServer.await(() -> page.newsItems != null && page.newsItems.size() == 5);
        // Mobile data plus the Wi-Fi-only setting must show the logo_nav placeholder instead of
        // the picture.
        network(ConnectivityManager.TYPE_MOBILE);
        PreferenceHelper.putBoolean(home, "jrhb_settings", "loadimg_in_wifi_mode", true);
        assertEquals(page.newsItems.get(0).getTitle() + page.newsItems.get(0).getDescription(),
                title(2).getText() + "" + ((TextView) row(2).findViewById(R.id.descriptionTv)).getText());
        // Titles use the fonts/fsong.ttf typeface, read back through Robolectric's typeface
        // shadow.
        assertEquals("fonts/fsong.ttf", ((ShadowLegacyTypeface) Shadow.extract(title(2).getTypeface())).getFontDescription().getFamilyName());
        ImageView picture = (ImageView) row(2).findViewById(R.id.icon_pic);
        assertEquals(R.drawable.logo_nav, shadowOf(picture.getDrawable()).getCreatedFromResId());
        network(ConnectivityManager.TYPE_WIFI);
        // row builds a new view, so this picture follows the network that is active now.
        ImageView onWifi = (ImageView) row(2).findViewById(R.id.icon_pic);
        TestServer.await(() -> onWifi.getDrawable() instanceof BitmapDrawable);

        // With the setting off, pictures load on mobile data too.
        PreferenceHelper.putBoolean(home, "jrhb_settings", "loadimg_in_wifi_mode", false);
        network(ConnectivityManager.TYPE_MOBILE);
        ViewGroup strip = (ViewGroup) row(3).findViewById(R.id.imagelist); // a news with three pictures
        // A row whose news has three pictures shows all three in its strip.
        assertEquals(3, strip.getChildCount());
        TestServer.await(() -> ((ImageView) strip.getChildAt(2)).getDrawable() instanceof BitmapDrawable);
    }

    private void network(int type) {
        // Replaces the active network with a connected, available one of the given type and
        // subtype 0, so the next row built sees it.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(null, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private View row(int position) {
        // A null convertView makes the adapter build a new row on each call. Positions count the
        // header rows the same way performItemClick does.
        return page.listView.getAdapter().getView(position, null, page.listView);
    }

    private TextView title(int position) {
        return (TextView) row(position).findViewById(R.id.titleTv);
    }
}
