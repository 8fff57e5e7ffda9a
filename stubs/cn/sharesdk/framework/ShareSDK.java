// Stand-in for ShareSDK's entry class (cn.sharesdk.framework), which no registry serves: a sign-in
// and sharing service that is not there. Platforms come back without a valid sign-in; see Platform.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;

public class ShareSDK {
	private static final HashMap<String, String[]> signedInUsers = new HashMap<String, String[]>();

	public static Platform getPlatform(String name) {
		return new Platform(name);
	}

	public static Platform getPlatform(Context context, String name) {
		return new Platform(name);
	}

	/**
	 * Test hook, called only by tests: from now on showUser on the platform named platformName
	 * (e.g. Wechat.NAME, QZone.NAME) answers onComplete with this user. A null userId removes it.
	 */
	public static void setSignedInUser(String platformName, String userId, String userName, String userIcon) {
		if (userId == null) {
			signedInUsers.remove(platformName);
		} else {
			signedInUsers.put(platformName, new String[] { userId, userName, userIcon });
		}
	}

	static String[] signedInUser(String platformName) {
		return signedInUsers.get(platformName);
	}
}
