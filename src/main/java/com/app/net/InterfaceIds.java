/*
 * Lists each server endpoint with the numeric id reported to NetCallBack, a remark, its URL built
 * on NetConst.SERVER_URL, and the name of the JsonParser method that parses its reply. JsonParser
 * looks that name up by reflection, so every PARSE_METHOD must exactly match a static JsonParser
 * method taking one String. A mismatch shows up only at runtime, as a null from the parse call.
 */
package com.app.net;

public enum InterfaceIds {
	/**
	 * Several entries share a parser: registerParse reads only the status and message, so it fits
	 * calls whose reply carries no payload to keep.
	 */
	USR_LOGIN(1, "登录",NetConst.SERVER_URL + "index.php/User/login", "loginParse"), 
	USR_REGISTER(2, "用户注册", NetConst.SERVER_URL + "index.php/User/register", "registerParse"), 
	GETARCHIVESLIST(3,"新闻列表", NetConst.SERVER_URL + "index.php/Archives/getArchivesList", "getArchivesList"),
	GETARCHIVE(4,"新闻详情", NetConst.SERVER_URL + "index.php/Archives/getArchive", "getArchive"),
	GETARCHIVESLISTBYKEYWORDS(5,"新闻详情", NetConst.SERVER_URL + "index.php/Archives/getArchivesListByKeywords", "getArchivesList"),
	PUBCOMMENT(6,"意见反馈", NetConst.SERVER_URL + "index.php/Comment/pubComment", "registerParse"),
	GETNEWSLIST(7,"所有新闻", NetConst.SERVER_URL + "index.php/Archives/getNewsList", "getArchivesList"),
	GETPPTLIST(8,"新闻bar", NetConst.SERVER_URL + "index.php/Archives/getPptList", "getArchivesList"),
	GETINDEXPPTLIST(9,"首页新闻bar", NetConst.SERVER_URL + "index.php/Archives/getIndexPptList", "getArchivesList"),
	UPDATEUSEREMAIL(11,"更新邮箱", NetConst.SERVER_URL + "index.php/User/updateUserEmail", "registerParse"),
	UPDATEUSERNICKNAME(12,"更新用户昵称", NetConst.SERVER_URL + "index.php/User/updateUserNickname", "registerParse"),
	UPDATEUSERSEX(13,"更新用户昵称", NetConst.SERVER_URL + "index.php/User/updateUserSex", "registerParse"),
	UPDATEUSERMOBILE(14,"更新用户手机号", NetConst.SERVER_URL + "index.php/User/updateUserMobile", "registerParse"),
	GETBACKPASSWORD(15,"找回密码", NetConst.SERVER_URL + "index.php/User/getBackPassword", "registerParse"),
	SENDCODE(16,"短信验证码", NetConst.SERVER_URL + "index.php/User/sendcode", "registerParse"),
	APPLOGIN(17,"第3方登录", NetConst.SERVER_URL + "index.php/User/appLogin", "loginParse"),
	UPDATEUSERBIRTHDAY(18,"更新生日", NetConst.SERVER_URL + "index.php/User/updateUserBirthday", "registerParse"),
	BAOLIAO(19,"报料", NetConst.SERVER_URL + "index.php/Comment/baoliao", "registerParse"),
	GETWEATHER(20,"获取天气", NetConst.SERVER_URL + "index.php/Archives/getWeather", "getWeather"),
	/**
	 * Declared last though its id is 10. The lookups below match on IF_ID, never on ordinal, so
	 * declaration order does not affect them.
	 */
	UPLOAD_PIC(10,"图片上传", NetConst.SERVER_URL + "index.php/User/upload_user_image", "publishMySeriesUploadParse");
	/**
	 * @param remark 备注
	 * @param url 接口地址
	 */
	private InterfaceIds(int id,String remark, String url, String parseMethod) {
		// These public fields are not final. They are assigned only here, and other classes read
		// them directly.
		IF_ID = id;
		REMARK = remark;
		URL = url;
		PARSE_METHOD = parseMethod;
	}

	public int IF_ID;
	public String REMARK = null;
	public String URL = null;
	public String PARSE_METHOD = null;
	
	/**
	 * 根据id获取对应的解析方法名
	 */
	public static String findMethodById(int id) {
		// A linear scan over values() that returns the first entry with that id. An unknown id
		// returns null, so callers must check for null.
		for (InterfaceIds item : InterfaceIds.values()) {
			if (item.IF_ID == id) {
				return item.PARSE_METHOD;
			}
		}
		return null;
	}
	
	/**
	 * 根据id获取对应的接口地址
	 */
	public static String findUrlById(int id) {
		// Same scan as findMethodById; it returns the URL, or null when no entry has the id.
		for (InterfaceIds item : InterfaceIds.values()) {
			if (item.IF_ID == id) {
				return item.URL;
			}
		}
		return null;
	}
}
