/*
 * Adds the app's own account as a custom sign-in platform for the ShareSDK socialization
 * component, showing the app logo and name. Authorization reloads the saved user each time. With
 * no saved user it opens LoginActivity and returns null; otherwise it builds a UserBrief from that
 * user.
 */
package com.app.news;

import com.app.jrhb.news.R;
import android.content.Context;
import android.content.Intent;

import cn.sharesdk.socialization.SocializationCustomPlatform;

import com.app.log.Logger;
import com.app.model.UserInfo;
import com.app.news.activity.LoginActivity;
import com.app.news.manager.DataManager;

public class JrhbPlatform extends SocializationCustomPlatform {

    Context context;

    UserInfo user;

    public JrhbPlatform(Context context) {
        super(context);
        user = DataManager.getInstance(context).loadUser(context);
        this.context = context;
    }

    @Override
    protected int getLogo() {
        return R.drawable.jrhb;
    }

    @Override
    protected String getName() {
        return context.getString(R.string.app_name);
    }

    @Override
    protected boolean checkAuthorize(int actionAfterAuthorize) {
        Logger.log("CHECKAUTHORIZE" + user);
        // Always reports authorized, so the real decision is made in doAuthorize.
        return true;
    }

    @Override
    protected UserBrief doAuthorize() {
        user = DataManager.getInstance(context).loadUser(context);
        Logger.log("doAuthorize" + user);
        if (user == null) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("type", 1);
            context.startActivity(intent);
        } else {
            UserBrief brief = new UserBrief();
            brief.userId = user.getUserid();
            // The nickname is filled with the user id, and gender and verification type are fixed
            // values rather than read from the user.
            brief.userNickname = user.getUserid();
            brief.userAvatar = user.getFace();
            brief.userGender = UserGender.Male;
            brief.userVerifyType = UserVerifyType.Verified;
            return brief;
        }
        return null;
    }
}
