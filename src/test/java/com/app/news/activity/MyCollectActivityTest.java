/*
 * Checks that collected news reaches the collection screen from the Me tab. Two rows go into the
 * local news database, only the one with isCollect 2 is listed, and clicking it opens that
 * article. It also pins that queryDetail returns the stored row rather than filling in its
 * argument.
 */
package com.app.news.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.app.jrhb.news.R;
import com.app.model.NewsDetail;
import com.app.news.Screens;
import com.app.news.database.DataBaseManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    @Test
    public void listsTheCollectedNewsFromMeAndOpensOne() {
        HomeActivity home = Screens.home();
        DataBaseManager db = DataBaseManager.getInstance(home);
        db.insertItem(news("2003", 2));
        db.insertItem(news("2004", 1)); // only read
        NewsDetail asked = new NewsDetail();
        asked.setId("2003");
        assertEquals("2", db.queryDetail(asked).getTypeid()); // the stored row's, not put on the argument
        assertNull(asked.getTypeid());
        home.findViewById(R.id.bottombar_meLayout).performClick();
        // The tab switch commits its fragment asynchronously, so the looper is idled before the Me
        // fragment's text is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.mine_news_collect_text).performClick();
        assertEquals(MyCollectActivity.class.getName(), Screens.started(home));
        MyCollectActivity collects = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        assertEquals(1, collects.listView.getCount());
        // The click passes no view, only position 0, and the NewsDetail handed to the opened
        // screen is read back through Screens.opened.
        collects.listView.performItemClick(null, 0, 0);
        assertEquals("新闻2003", Screens.opened(collects).getTitle());
    }

    /**
     * Builds a row with type 2 and a title made from its id, so the opened article can be
     * recognised by its title.
     */
    private static NewsDetail news(String id, int collect) {
        NewsDetail n = new NewsDetail();
        n.setId(id);
        n.setTypeid("2");
        n.setTitle("新闻" + id);
        n.setLitpic("");
        n.setIsCollect(collect);
        return n;
    }
}
