/*
 * Feeds hand-written JSON straight to JsonParser.parseJson for several interface ids and checks
 * the NetResult it builds. It covers the error code, fields that are missing and replies that are
 * not JSON.
 */
package com.app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.model.NewsDetail;
import com.app.model.UserInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonParserTest {

    private static NetResult parse(InterfaceIds id, String json) {
        // Builds a request from the interface id alone, with null for the second argument.
        return JsonParser.parseJson(new HttpRequest(id, null), json);
    }

    @Test
    public void aCodeOtherThanZeroFailsWithTheServersMessage() {
        for (InterfaceIds id : new InterfaceIds[] {InterfaceIds.USR_LOGIN, InterfaceIds.SENDCODE, InterfaceIds.GETARCHIVE}) {
            // The code is given as the string "1" here, and it still fails with the text of "m".
            NetResult r = parse(id, "{\"c\":\"1\",\"m\":\"验证码错误\",\"o\":\"\"}");
            assertEquals(NetConst.CODE_NET_FAILED, r.getResultCode());
            assertEquals("验证码错误", r.getErrMsg());
            assertNull(r.getResultObject());
        }
        // A numeric 0 for "c" counts as success.
        assertEquals(NetConst.CODE_NET_SUCCESS, parse(InterfaceIds.SENDCODE, "{\"c\":0,\"m\":\"\",\"o\":\"\"}").getResultCode());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void missingFields() {
        // a user's missing fields read as empty text (MeFragment reads the face path as a string)
        UserInfo user = (UserInfo) parse(InterfaceIds.USR_LOGIN, "{\"c\":0,\"m\":\"\",\"o\":{\"mid\":\"7\"}}").getResultObject();
        assertEquals("7", user.getMid());
        assertEquals("", user.getFace());
        assertEquals("", user.getMobile());

        // a list without page info or pic_arr: its items hold the litpic alone, the page map is empty
        NetResult r = parse(InterfaceIds.GETARCHIVESLIST, "{\"c\":0,\"m\":\"\",\"o\":[{\"id\":\"1\",\"litpic\":\"a.png\"},"
                + "{\"id\":\"2\",\"litpic\":\"b.png\",\"pic_arr\":[\"c.png\",\"d.png\"]}]}");
        HashMap<String, Object> content = (HashMap<String, Object>) r.getResultObject();
        ArrayList<NewsDetail> items = (ArrayList<NewsDetail>) content.get("data");
        // The litpic comes first, followed by each pic_arr entry in order: b.png, then c.png and
        // d.png.
        assertEquals(Arrays.asList("a.png"), items.get(0).getItems());
        assertEquals(Arrays.asList("b.png", "c.png", "d.png"), items.get(1).getItems());
        assertTrue(((HashMap<String, Object>) content.get("page")).isEmpty());

        // no "m", a field the weather needs missing, or no JSON at all: the server error
        for (String bad : new String[] {"{\"c\":0,\"o\":\"\"}", "<html>502</html>",
                "{\"c\":0,\"m\":\"\",\"o\":{\"weather\":\"晴\"}}"}) {
            r = parse(InterfaceIds.GETWEATHER, bad);
            // The bad input is used as the assertion message, so a failure shows which reply got
            // through.
            assertEquals(bad, NetConst.CODE_NET_FAILED, r.getResultCode());
            assertEquals(bad, NetConst.ERR_MSG_SERVER_ERR, r.getErrMsg());
        }
    }
}
