package com.app.net;

import com.app.net.UploadPicTask.OnUploadPicListener;

/**
 * Every method returns void, so results reach the caller by another path, such as the listener
 * passed to uploadPic.
 */
public interface HttpIF {

   //获取栏目ppt列表
	void getPptList(String catid);
	//获取首页ppt
	void getIndexPptList();
	//新闻列表
	void getNewsList(String catid);
	//获取新闻列表
	void getArchivesList(String catid,String p);
	//登录
	void login(String phone,String password);
	//发表评论
	void pubComment(String userId,String content,String archiveid);
	//爆料
	void baoliao(String userid,String title,String content,String author,String cover,String paths);
	void getBackPassword(String phone,String code,String newPwd);
	void appLogin(String mobile,String pwd,String device_token,String device_no);
	void sendcode(String mob);
	/**
	 * The listener is the only way the caller learns how the upload went, since nothing is
	 * returned.
	 */
	void uploadPic(String filepath,String token,OnUploadPicListener uploadPicListener);
	void updateUserNickname(String nickname);
	void updateUserSex(String sex);
	void updateUserMobile(String mobile ,String mcode);
	void updateUserEmail(String email);
	void updateUserBirthday(String birthday);
	void getArchive(String arc_id,String user_id);
	void getArchivesListByKeywords(String keywords,String page);
	void register(String nickname, String mobile, String code,String pwd);
	void weather();
}
