// Stand-in for ShareSDK's SocializationCustomPlatform (cn.sharesdk.socialization), which no registry
// serves: the base of an app-defined sign-in platform. The service that would call it is not there.
package cn.sharesdk.socialization;

import android.content.Context;

public abstract class SocializationCustomPlatform {
	public SocializationCustomPlatform(Context context) {
	}

	protected abstract int getLogo();

	protected abstract String getName();

	protected abstract boolean checkAuthorize(int actionAfterAuthorize);

	protected abstract UserBrief doAuthorize();

	public static class UserBrief {
		public String userId;
		public String userNickname;
		public String userAvatar;
		public UserGender userGender;
		public UserVerifyType userVerifyType;
	}

	public enum UserGender {
		Male
	}

	public enum UserVerifyType {
		Verified
	}
}
