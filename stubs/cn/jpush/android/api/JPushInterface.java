// Stand-in for the JPush client's JPushInterface (cn.jpush.android.api), which no registry serves: a
// push service that is not there. onPause/onResume do nothing; the names of its broadcast action and
// extras are kept, as the app's receiver reads them.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
	public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
	public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
	public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
	public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
	public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

	/**
	 * Empty here, whereas the JPush library uses this call for its usage statistics.
	 */
	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
