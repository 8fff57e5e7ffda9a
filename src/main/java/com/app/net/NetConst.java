/*
 * Holds the shared network constants: the result codes compared against the reply's "c" value, the
 * error texts shown to users, the timeouts and the server base URLs. RESULT, MSG and DATA are the
 * envelope keys that JsonParser reads.
 */
package com.app.net;

public class NetConst {
	public static final int CODE_NET_SUCCESS = 0;
	public static final int CODE_NET_FAILED = 1;
	public static final String ERR_MSG_SERVER_ERR = "无法连接到服务器.";
	public static final String ERR_MSG_UNKNOWN = "发生未知错误。";
	public static final String ERR_MSG_TIMEOUT = "请求超时，请稍后重试。";
	public static final String ERR_MSG_NET_ERR = "Net error.";
	/**
	 * 30 * 1000 ms is 30 seconds.
	 */
	public static final int TIMEOUT_CONNECTION = 30 * 1000;// ms
	public static final int TIMEOUT_READ = 30 * 1000;// ms
	public static final String SERVER_IMG_URL = "http://www.newsimg.example";
	/**
	 * Read once when the class loads, from the "news.server" system property if set. InterfaceIds
	 * appends paths directly, so the value must end with a slash.
	 */
	public static final String SERVER_URL = System.getProperty("news.server", "http://203.0.113.10:2550/");
	public static final String SERVER_NEWS_URL = SERVER_URL+"index.php/new/";
	public static final String SERVER_SPORTS_URL = SERVER_URL+"index.php/new/sport";



	public static final String RESULT = "c";
	public static final String MSG = "m";
	public static final String DATA = "o";

	public static final String ERR_OUT_OF_BALANCE = "-110";

	public static final String FOURE_SQUARE_CLIENT_ID = "YOUR_FOURSQUARE_CLIENT_ID";
	public static final String FOURE_SQUARE_CLIENT_SECRET = "YOUR_FOURSQUARE_CLIENT_SECRET";
}
