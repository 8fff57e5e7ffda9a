// Stand-in for ShareSDK's WechatHelper (cn.sharesdk.wechat.utils), which no registry serves: only the
// share parameters the app fills.
package cn.sharesdk.wechat.utils;

import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;

public class WechatHelper {
	public static class ShareParams extends Platform.ShareParams {
		public String title;
		public String text;
		public String url;
		public Bitmap imageData;

		/**
		 * The share type is ignored in this stub, while ShareSDK's ShareParams keeps it for the
		 * share.
		 */
		public void setShareType(int shareType) {
		}
	}
}
