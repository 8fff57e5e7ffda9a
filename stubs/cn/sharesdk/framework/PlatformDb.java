// Stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework), which no registry serves: the signed-in
// user of a Platform, empty until a sign-in completes.
package cn.sharesdk.framework;

public class PlatformDb {
	String userId;
	String userName;
	String userIcon;

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserIcon() {
		return userIcon;
	}
}
