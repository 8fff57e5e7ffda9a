/*
 * Drives WXEntryActivity's two incoming-request handlers directly with WXMediaMessage objects and
 * checks the screen change and the toast each one causes.
 */
package com.app.jrhb.news.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import com.app.news.activity.FirstActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void wechatRequestBringsAppForwardAndExtendMessageShowsExtInfo() {
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // A get-message request makes the activity start FirstActivity, read here from the
        // shadow's queue of started intents.
        a.onGetMessageFromWXReq(new WXMediaMessage());
        Intent launch = shadowOf(a).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), launch.getComponent().getClassName());

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = "text";
        a.onShowMessageFromWXReq(msg);
        // A mediaObject that is not a WXAppExtendObject leaves no toast at all.
        assertNull(ShadowToast.getLatestToast());
        WXAppExtendObject ext = new WXAppExtendObject();
        ext.extInfo = "news_id=1001";
        msg.mediaObject = ext;
        // The same message, now carrying a WXAppExtendObject, is toasted with its extInfo text
        // exactly.
        a.onShowMessageFromWXReq(msg);
        assertEquals("news_id=1001", ShadowToast.getTextOfLatestToast());
    }
}
