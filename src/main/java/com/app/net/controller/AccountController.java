/*
 * Forwards account actions from screens to the HttpIF instance inherited from BaseController:
 * login, registration, verification codes, profile edits, comments, reports and picture upload.
 * Results come back through the NetCallBack methods, which BaseController relays to the UIDelegate
 * given at construction.
 */
package com.app.net.controller;

import com.app.model.UserInfo;
import com.app.net.InterfaceIds;
import com.app.net.NetResult;
import com.app.net.UploadPicTask;

public class AccountController extends BaseController {


    /**
     * Set by login just before the login request is issued.
     */
    private String mTmpPhone;//正在登录的账号

    public AccountController(UIDelegate delegate) {
        super(delegate);
    }

    public void appLogin(String openid, String socialName, String socialType, String socialPortrait) {
        mNetTask.appLogin(openid, socialName, socialType, socialPortrait);
    }

    public void baoliao(String author, String mobile, String address, String title, String content, String imgpath) {
        mNetTask.baoliao(author, mobile, address, title, content, imgpath);
    }

    public void getBackPassword(String mobile, String code, String password) {
        mNetTask.getBackPassword(mobile, code, password);
    }

    public void login(String phone, String password) {
        this.mTmpPhone = phone;
        mNetTask.login(phone, password);
    }


    @Override
    public void onRequestSuccess(int interfaceId, NetResult result) {
        // Calling super first passes the result on to the delegate. The login and register branch
        // then casts the result object to UserInfo, so a result object of any other type throws
        // ClassCastException here.
        super.onRequestSuccess(interfaceId, result);
        if (interfaceId == InterfaceIds.USR_LOGIN.IF_ID || interfaceId == InterfaceIds.USR_REGISTER.IF_ID) {
            UserInfo userInfo = (UserInfo) result.getResultObject();
        }
    }


    public void pubComment(String userId, String content, String email) {
        mNetTask.pubComment(userId, content, email);
    }

    public void register(String mobile, String code, String password, String secondPassword) {
        mNetTask.register(mobile, code, password, secondPassword);
    }

    public void sendCode(String mobile) {
        mNetTask.sendcode(mobile);
    }

    public void updateUserBirthday(String birthday) {
        mNetTask.updateUserBirthday(birthday);
    }

    public void updateUserEmail(String userEmail) {
        mNetTask.updateUserEmail(userEmail);
    }

    /**
     * The number and code go out together; BindIphoneActivity later reads "mobile" back from the
     * result parameters.
     */
    public void updateUserMobile(String mobile, String code) {
        mNetTask.updateUserMobile(mobile, code);
    }

    public void updateUserNickname(String nickname) {
        mNetTask.updateUserNickname(nickname);
    }

    public void updateUserSex(String sex) {
        mNetTask.updateUserSex(sex);
    }

    /**
     * The listener is handed to the upload request together with the user id and image stream.
     */
    public void uploadPic(String userId, String imgStream, UploadPicTask.OnUploadPicListener uploadPicListener) {
        mNetTask.uploadPic(userId, imgStream, uploadPicListener);
    }
}
