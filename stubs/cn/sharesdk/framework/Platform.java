// Stand-in for ShareSDK's Platform (cn.sharesdk.framework), which no registry serves. The service is
// not there: showUser and share answer onError on the calling thread, unless a test signed a user in
// through ShareSDK.setSignedInUser, in which case showUser fills getDb() and answers onComplete.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
	public static final int ACTION_USER_INFOR = 8;
	public static final int ACTION_SHARE = 9;

	private final String name;
	private final PlatformDb db = new PlatformDb();
	private PlatformActionListener listener;

	Platform(String name) {
		this.name = name;
	}

	/** Valid once a sign-in on this platform object has completed. */
	public boolean isValid() {
		return db.getUserId() != null;
	}

	public PlatformDb getDb() {
		return db;
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	/**
	 * The flag is ignored, whereas in ShareSDK true turns off single sign-on through the installed
	 * client.
	 */
	public void SSOSetting(boolean disabled) {
	}

	public void showUser(String account) {
		String[] user = ShareSDK.signedInUser(name);
		if (user == null) {
			listener.onError(this, ACTION_USER_INFOR, new IllegalStateException(name + " sign-in service is not available"));
			return;
		}
		db.userId = user[0];
		db.userName = user[1];
		db.userIcon = user[2];
		HashMap<String, Object> res = new HashMap<String, Object>();
		res.put("userId", user[0]);
		res.put("userName", user[1]);
		res.put("userIcon", user[2]);
		listener.onComplete(this, ACTION_USER_INFOR, res);
	}

	public void share(ShareParams params) {
		listener.onError(this, ACTION_SHARE, new IllegalStateException(name + " client is not installed"));
	}

	public static class ShareParams {
	}
}
