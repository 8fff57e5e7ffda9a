/*
 * Signs the user in through ShareSDK with WeChat or QZone and passes the platform's user id, name
 * and icon to the AccountController. login() picks the platform from loginType. If the platform
 * already holds a valid authorization with a user id, it shows a notice and logs in at once.
 * Otherwise it registers this object as the platform listener and requests the user's info, and
 * onComplete then calls loginToServer. The callbacks post numbered messages to a Handler created
 * on the constructing thread, and handleMessage turns them into toasts.
 */
package com.app.news.manager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;
import com.app.jrhb.news.R;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.app.net.controller.AccountController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareLoginManager implements Handler.Callback,
		PlatformActionListener {
	/**
	 * Login type codes; loginToServer sends the active one to the server as a decimal string, so
	 * TYPE_QZONE becomes "3".
	 */
	public static int TYPE_WECHAT = 2;
	public static int TYPE_QZONE = 3;
	public static int TYPE_DEFAULT = 1;
	/**
	 * The constructor always overwrites this default with its type argument.
	 */
	private int loginType = TYPE_WECHAT;
	public Handler handler;
	Context context;
	AccountController accountController;
	
	public ShareLoginManager(Context context,int type,AccountController accountController )
	{
		this.context = context;
		loginType = type;
		this.accountController = accountController;
		// Bound to the Looper of the thread running the constructor, so that thread must have one;
		// codes 1 to 5 are handled in handleMessage.
		handler = new Handler(this);
		
	}
	
	
	
	/**
	 * A stored, valid authorization with a non-empty user id skips the request; otherwise showUser
	 * with SSO off asks for user info, and the result comes back through onComplete, onError or
	 * onCancel.
	 */
	private void authorizeWithoutSso(Platform plat) {
		if (plat.isValid() && !TextUtils.isEmpty(plat.getDb().getUserId())) {
			handler.sendEmptyMessage(1);
			loginToServer(plat);
			return;
		}
		plat.setPlatformActionListener(this);
		plat.SSOSetting(false);
		plat.showUser(null);
	}

	/**
	 * Same flow as authorizeWithoutSso, except the request enables SSO.
	 */
	private void authorizeWithSso(Platform plat) {
		if (plat.isValid() && !TextUtils.isEmpty(plat.getDb().getUserId())) {
			handler.sendEmptyMessage(1);
			loginToServer(plat);
			return;
		}
		plat.setPlatformActionListener(this);
		plat.SSOSetting(true);
		plat.showUser(null);
	}
	/**
	 * WeChat needs its client installed and only shows a toast when it is missing; QZone always
	 * proceeds, without SSO when the QQ client is present and with SSO when it is not. Any other
	 * type, such as TYPE_DEFAULT (1), matches neither branch and does nothing.
	 */
	public void login()
	{
		if(loginType==TYPE_WECHAT)
		{
			if(isAppInstalled(context, "com.tencent.mm")){
				authorizeWithoutSso(ShareSDK.getPlatform(context, Wechat.NAME));
			}
			else{
				Toast.makeText(context,"未安装微信客户端", Toast.LENGTH_SHORT).show(); 

			}
			return;
		}
		if(loginType==TYPE_QZONE)
		{
			if(isAppInstalled(context, "com.tencent.mobileqq"))
			{
				authorizeWithoutSso(ShareSDK.getPlatform(context, QZone.NAME));
			}
			else
			{
				authorizeWithSso(ShareSDK.getPlatform(context, QZone.NAME));
			}
			return;
		}
	}
	public void setLoginType(int type)
	{
		loginType = type;
	}
	

	
	
	/**
	 * All three values come from the platform's local authorization store, so it must already hold
	 * the user's data.
	 */
	public void loginToServer(Platform platform)
	{
		accountController.appLogin(platform.getDb().getUserId(), platform.getDb().getUserName(), String.valueOf(loginType), 
				platform.getDb().getUserIcon());
	}

	
	/**
	 * Collects every installed package name and checks membership; a null package list leaves the
	 * list empty and gives false.
	 */
	public boolean isAppInstalled(Context context, String packageName) { 
		PackageManager packageManager = context.getPackageManager(); 
		//获取手机内所有应用
		List<PackageInfo> packages = packageManager.getInstalledPackages(0); 
		List packageNames = new ArrayList(); 
		if (packages != null) { 
		for (int i = 0; i < packages.size(); i++) { 
		packageNames.add(packages.get(i).packageName); 
		} 
		} 
		//判断是否安装指定包名的软件
		return packageNames.contains(packageName); 
		} 

	/**
	 * Codes: 1 shows "user found", 2 formats msg.obj into the logging-in text, 3 shows cancel, 4
	 * shows error and 5 shows complete; unknown codes are ignored, and returning false marks the
	 * message as not handled.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1: {
			// 成功
			Toast.makeText(context, R.string.userid_found, Toast.LENGTH_SHORT).show();
		}
			break;
		case 2: {
			String message = context.getString(R.string.logining, msg.obj);
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
			System.out.println("---------------");
		}
			break;
		case 3: {
			// 取消
			Toast.makeText(context, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
			System.out.println("-------MSG_AUTH_CANCEL--------");
		}
			break;
		case 4: {
			// 失败
			Toast.makeText(context, R.string.auth_error, Toast.LENGTH_SHORT).show();
			System.out.println("-------MSG_AUTH_ERROR--------");
		}
			break;
		case 5: {
			Toast.makeText(context, R.string.auth_complete, Toast.LENGTH_SHORT).show();
			System.out.println("--------MSG_AUTH_COMPLETE-------");
		}
			break;
		}
		return false;
	}

	@Override
	public void onCancel(Platform platform, int action) {
		if (action == Platform.ACTION_USER_INFOR) {
			handler.sendEmptyMessage(3);
		}
	}

	/**
	 * The toast is shown only for the user-info action, but loginToServer runs after every
	 * completed action.
	 */
	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> res) {
		if (action == Platform.ACTION_USER_INFOR) {
			handler.sendEmptyMessage(5);
		}
		loginToServer(platform);
	}

	/**
	 * Only a failed user-info request produces the error toast; the stack trace is printed for
	 * every action.
	 */
	@Override
	public void onError(Platform platform, int action, Throwable t) {

		if (action == Platform.ACTION_USER_INFOR) {
			handler.sendEmptyMessage(4);
		}
		t.printStackTrace();
	}
}
