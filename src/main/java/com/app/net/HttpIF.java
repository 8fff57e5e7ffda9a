/*
 * Declares the app's server calls, one void method per call. Results cannot come back as return
 * values, so they must arrive through another channel; only uploadPic takes a listener for its
 * result.
 */
package com.app.net;

import com.app.net.UploadPicTask.OnUploadPicListener;

public interface HttpIF {

   //获取栏目ppt列表
	void getPptList(String typeid);
	//获取首页ppt
	void getIndexPptList();
	//新闻列表
	void getNewsList(String page);
	//获取新闻列表
	void getArchivesList(String typeid,String page);
	//登录
	void login(String phone,String password);
	//发表评论
	void pubComment(String userId,String content,String email);
	//爆料
	void baoliao(String author,String mobile,String address,String title,String content,String imgpath);
	void getBackPassword(String phone,String code,String newPwd);
	void appLogin(String openid,String socialName,String socialType,String socialPortrait);
	void sendcode(String mob);
	/**
	 * The picture goes in as a string, not as a file, and the outcome of the upload is reported to
	 * uploadPicListener.
	 */
	void uploadPic(String userId,String imgStream,OnUploadPicListener uploadPicListener);
	void updateUserNickname(String nickname);
	void updateUserSex(String sex);
	void updateUserMobile(String mobile ,String mcode);
	void updateUserEmail(String email);
	void updateUserBirthday(String birthday);
	void getArchive(String typeid,String id);
	void getArchivesListByKeywords(String keywords,String page);
	/**
	 * The password is passed twice, as password and secondPassword.
	 */
	void register(String mobile, String code, String password,String secondPassword);
	void weather();
}
