/*
 * Calls controllers the way the screens do and lets the test NewsServer answer for real. The
 * shared delegate stores each outcome in success and result. answer() then waits on the main
 * looper until a result appears, returns it and clears it. Each request must therefore be followed
 * by exactly one answer() before the next request, or the next wait would return a stale result.
 */
package com.app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.TestServer;
import com.app.model.NewsDetail;
import com.app.model.UserInfo;
import com.app.net.controller.AccountController;
import com.app.net.controller.BaseController;
import com.app.net.controller.NewDetailController;
import com.app.net.controller.UIDelegate;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import newsserver.NewsServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Requests made as the screens make them: a controller with a UIDelegate, against the news server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HttpTaskTest {

    /**
     * The same server for every test, so data left by one test stays for later ones; each test
     * uses its own phone number.
     */
    private final NewsServer server = TestServer.SERVER;
    private NetResult result;
    private boolean success;
    /**
     * Both callbacks overwrite result, so only the most recent answer is kept.
     */
    private final UIDelegate delegate = new UIDelegate() {
        public void onRequestSuccess(int interfaceId, NetResult r) {
            success = true;
            result = r;
        }

        public void onRequestError(int interfaceId, NetResult r) {
            success = false;
            result = r;
        }
    };

    private NetResult answer() {
        TestServer.await(() -> result != null);
        NetResult r = result;
        // Cleared so the next answer() waits for a fresh reply rather than returning this one
        // again.
        result = null;
        return r;
    }

    @SuppressWarnings("unchecked")
    private HashMap<String, Object> page(NewDetailController controller, String p) {
        // The first argument is the category id; p is the page number as text.
        controller.getArchivesList("2", p);
        HashMap<String, Object> content = (HashMap<String, Object>) answer().getResultObject();
        assertTrue(success);
        return content;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void archivesListPagesThroughOneCategory() {
        NewDetailController controller = new NewDetailController(delegate);
        // category 2 has 6 articles in data.json: a full page, then one, then none
        HashMap<String, Object> first = page(controller, "1"), second = page(controller, "2");
        ArrayList<NewsDetail> items = new ArrayList<NewsDetail>((ArrayList<NewsDetail>) first.get("data"));
        assertEquals(5, items.size());
        items.addAll((ArrayList<NewsDetail>) second.get("data"));
        // Collecting ids in a set turns an article repeated across the two pages into a count
        // below 6.
        Set<String> ids = new HashSet<String>();
        for (NewsDetail item : items) {
            assertEquals("2", item.getTypeid());
            ids.add(item.getId());
        }
        assertEquals(6, ids.size());
        // the screens cast these to Integer to decide whether to load more
        HashMap<String, Object> pages = (HashMap<String, Object>) second.get("page");
        assertEquals(Integer.valueOf(2), pages.get("currentPage"));
        assertEquals(Integer.valueOf(2), pages.get("totalPage"));
        assertEquals(Integer.valueOf(6), pages.get("totalNum"));
        // Asking past the last page gives an empty data list, not an error.
        assertTrue(((ArrayList<NewsDetail>) page(controller, "3").get("data")).isEmpty());
    }

    @Test
    public void loginRefusesAWrongPasswordAndAnswersTheUserForTheRightOne() {
        AccountController controller = new AccountController(delegate);
        String phone = "13800000404";
        controller.sendCode(phone);
        answer();
        // Registers with the code the server recorded for the phone, so sendCode must be answered
        // first.
        controller.register(phone, server.lastCode(phone), "secret", "secret");
        answer();
        assertTrue(success);

        controller.login(phone, "wrong");
        NetResult r = answer();
        assertFalse(success);
        // A refused login comes back through onRequestError with the server's message and no user
        // object.
        assertEquals(NetConst.CODE_NET_FAILED, r.getResultCode());
        assertEquals("密码错误", r.getErrMsg());
        assertNull(r.getResultObject());

        controller.login(phone, "secret");
        r = answer();
        assertTrue(success);
        // The server's last request line shows the method and path, with no query string.
        assertEquals("POST /index.php/User/login", server.lastRequest); // the password goes in the body, not the address
        UserInfo user = (UserInfo) r.getResultObject();
        assertEquals(phone, user.getMobile());
        assertFalse(user.getMid().isEmpty());
    }

    @Test
    public void postSendsItsBodyAsUtf8() throws Exception {
        HttpTask.post(server.url() + "index.php/Comment/pubComment", "content=意见");
        // Reads back the newest stored comment and compares it with the text sent in the body.
        assertEquals("意见", server.comments.get(server.comments.size() - 1).getString("content"));
    }

    @Test
    public void aServerThatIsDownGivesTheServerError() throws Exception {
        int port;
        // Binding port 0 lets the OS pick a free port; closing the socket leaves that port with no
        // listener.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort(); // closed again: nothing listens there
        }
        String url = InterfaceIds.GETWEATHER.URL;
        // URL is a writable field on the enum constant, so the request is pointed at the closed
        // port for this test only.
        InterfaceIds.GETWEATHER.URL = "http://127.0.0.1:" + port + "/index.php/Archives/getWeather";
        try {
            new BaseController(delegate).getWeather();
            NetResult r = answer();
            assertFalse(success);
            assertEquals(NetConst.CODE_NET_FAILED, r.getResultCode());
            assertEquals(NetConst.ERR_MSG_SERVER_ERR, r.getErrMsg());
        } finally {
            // Restored even when an assertion fails, so later tests use the real address.
            InterfaceIds.GETWEATHER.URL = url;
        }
    }
}
