// Stand-in for ShareSDK's WeChat chats platform (cn.sharesdk.wechat.friends), which no registry
// serves: its name and share parameters.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.wechat.utils.WechatHelper;

public class Wechat {
	public static final String NAME = "Wechat";

	public static class ShareParams extends WechatHelper.ShareParams {
	}
}
