package com.app.net.controller;

import com.app.model.UserInfo;
import com.app.net.InterfaceIds;
import com.app.net.NetResult;
import com.app.net.UploadPicTask;

/**
 * Account requests forwarded to the HTTP layer; results return through the BaseController
 * callbacks and reach the UI delegate.
 */
public class AccountController extends BaseController {


    private String mTmpEmail;//正在登录的账号

    public AccountController(UIDelegate delegate) {
        super(delegate);
    }

    public void appLogin(String accessToken, String expiresIn, String openId, String loginType) {
        mNetTask.appLogin(accessToken, expiresIn, openId, loginType);
    }

    public void baoliao(String name, String realName, String mobile, String tels, String address, String contents) {
        mNetTask.baoliao(name, realName, mobile, tels, address, contents);
    }

    public void getBackPassword(String mobile, String code, String password) {
        mNetTask.getBackPassword(mobile, code, password);
    }

    public void login(String email, String password) {
        // Stored before the request so the account being logged in is known when the answer
        // arrives.
        this.mTmpEmail = email;
        mNetTask.login(email, password);
    }


    @Override
    public void onRequestSuccess(int interfaceId, NetResult result) {
        super.onRequestSuccess(interfaceId, result);
        // Login and register results are cast to UserInfo, so those responses must carry a
        // UserInfo result object.
        if (interfaceId == InterfaceIds.USR_LOGIN.IF_ID || interfaceId == InterfaceIds.USR_REGISTER.IF_ID) {
            UserInfo userInfo = (UserInfo) result.getResultObject();
        }
    }


    public void pubComment(String aid, String content, String pid) {
        mNetTask.pubComment(aid, content, pid);
    }

    public void register(String contact, String mobile, String name, String password) {
        mNetTask.register(contact, mobile, name, password);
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
     * The listener is handed to the upload request together with the user id and image format.
     */
    public void uploadPic(String user_id, String img_format, UploadPicTask.OnUploadPicListener uploadPicListener) {
        mNetTask.uploadPic(user_id, img_format, uploadPicListener);
    }
}
