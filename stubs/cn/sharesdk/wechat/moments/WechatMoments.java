// Stand-in for ShareSDK's WeChat Moments platform (cn.sharesdk.wechat.moments), which no registry
// serves: its name and share parameters.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.wechat.utils.WechatHelper;

/**
 * A plain class in this stub, unlike ShareSDK's WechatMoments, which extends Platform.
 */
public class WechatMoments {
	public static final String NAME = "WechatMoments";

	public static class ShareParams extends WechatHelper.ShareParams {
	}
}
