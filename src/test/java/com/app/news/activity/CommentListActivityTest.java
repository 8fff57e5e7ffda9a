/*
 * Checks the comment list screen: the adapter's rows, the nested floor view that shows quoted
 * earlier comments, and the title menu that leads to feedback. The rows come from whatever the
 * screen loads during setup, so the expected count and texts are fixed by that data.
 */
package com.app.news.activity;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.app.jrhb.news.R;
import com.app.news.Screens;
import com.app.ui.views.FloorView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommentListActivityTest {

    /**
     * Reads a TextView's text by id inside a row or sub-view, so assertions can compare plain
     * strings.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void commentsShowWithTheirQuotedFloors() {
        CommentListActivity a = Robolectric.buildActivity(CommentListActivity.class).setup().get();
        ListView list = a.commentList;
        assertEquals(4, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("网友甲", text(first, R.id.cm_author));
        assertEquals("这项政策很实在，点赞！", text(first, R.id.cm_content));
        assertEquals("2016-06-20 09:30", text(first, R.id.cm_date));
        assertEquals(View.GONE, first.findViewById(R.id.cm_floorView).getVisibility());
        // Passing the first row back as the convert view exercises view recycling: the reused row
        // must now show the floor view with two quoted floors, numbered 1 and 2 in order.
        View reply = list.getAdapter().getView(3, first, list);
        FloorView floors = (FloorView) reply.findViewById(R.id.cm_floorView);
        assertEquals(View.VISIBLE, floors.getVisibility());
        assertEquals(2, floors.getChildCount());
        assertEquals("1", text(floors.getChildAt(0), R.id.sub_floor_num));
        assertEquals("网友甲", text(floors.getChildAt(0), R.id.sub_floor_username));
        assertEquals("2", text(floors.getChildAt(1), R.id.sub_floor_num));
        assertEquals("同意楼上，办事方便多了。", text(floors.getChildAt(1), R.id.sub_floor_content));
        assertEquals("上周去办证，一次就办好了。", text(reply, R.id.cm_content));
        // Recycling the reply row into position 1 must hide the floor view again, so a quote from
        // the reused row never shows on a plain comment.
        assertEquals(View.GONE, list.getAdapter().getView(1, reply, list).findViewById(R.id.cm_floorView).getVisibility());

        a.titleText2.performClick();
        assertTrue(a.popupWindow.isShowing());
        a.popupWindow.getContentView().findViewById(R.id.menu_feedback).performClick();
        assertEquals(FeedBackActivity.class.getName(), Screens.started(a));
    }
}
