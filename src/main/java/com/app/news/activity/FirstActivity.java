/*
 * Shows a full-screen splash image that fades from half to full opacity over one second, records
 * the screen size when the fade starts, and, when it ends, tries to restore the saved session
 * before opening HomeActivity. The stored user picks the path: mobile plus password triggers a
 * normal login, remark plus location an app login, and anything else goes home directly. Login
 * replies are handled in onRequestSuccess, which saves the returned user and goes home. A request
 * error goes home too, so a failed login still reaches the home screen.
 */
package com.app.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.app.log.StringUtil;
import com.app.model.UserInfo;
import com.app.net.InterfaceIds;
import com.app.net.NetResult;
import com.app.net.controller.AccountController;
import com.app.jrhb.news.R;
import com.app.news.manager.DataManager;
import com.app.ui.activities.BaseNetActivity;

public class FirstActivity extends BaseNetActivity {
	UserInfo userInfo;
	AccountController accountController;
	/**
	 * Stores the pixel size in DataManager's static fields; called from onAnimationStart, before
	 * any login request starts.
	 */
	public void saveScreenSize(){
		DisplayMetrics dm = new DisplayMetrics();    
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		DataManager.screenWidth=dm.widthPixels;
		DataManager.screenHeight=dm.heightPixels;
	}
	
	/**
	 * Finishing after starting HomeActivity removes the splash from the back stack.
	 */
	void goHome(){
		startActivity(new Intent(this, HomeActivity.class));
		this.finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		ImageView imageview = new ImageView(this);
		imageview.setImageResource(R.drawable.first);
		imageview.setScaleType(ImageView.ScaleType.FIT_XY);
		imageview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		// The listener set below drives the rest of startup: it captures the size when the fade
		// starts and logs in or navigates when it ends.
		AlphaAnimation fadeIn = new AlphaAnimation(0.5f, 1.0f);
		fadeIn.setDuration(1000);
		imageview.setAnimation(fadeIn);
		setContentView(imageview);
		fadeIn.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation animation) {
				// The saved user is loaded only once the fade ends, so login never starts before
				// the splash has been shown.
				userInfo=DataManager.getInstance(FirstActivity.this).loadUser(FirstActivity.this);
				accountController=new AccountController(FirstActivity.this);
				// log in again with saved credentials, or via the app login, else go straight home
				if(userInfo!=null&&!StringUtil.isEmpty(userInfo.getMobile())&&!StringUtil.isEmpty(userInfo.getPassword())){
					accountController.login(userInfo.getMobile(), userInfo.getPassword());
				}else if(userInfo!=null&&!StringUtil.isEmpty(userInfo.getRemark())&&!StringUtil.isEmpty(userInfo.getLocation())){
					accountController.appLogin(userInfo.getRemark(), "", userInfo.getLocation(), "");
				}else{
					goHome();
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationStart(Animation animation) {
				saveScreenSize();
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onRequestError(int tag, NetResult errorInfo) {
		super.onRequestError(tag, errorInfo);
		// Any failed request, whatever its tag, still moves on to the home screen.
		goHome();
	}

	@Override
	public void onRequestSuccess(int tag, NetResult result) {
		super.onRequestSuccess(tag, result);
		if(tag==InterfaceIds.USR_LOGIN.IF_ID){
			UserInfo userInfo=(UserInfo) result.getResultObject();
			// The returned user gets the password from the request parameters under "pwd" before
			// saving, so a later launch can take the mobile-and-password branch again.
			userInfo.setPassword((String) result.getParams().get("pwd"));
			DataManager.getInstance(this).saveUser(this, userInfo);
			goHome();
		}else if(tag==InterfaceIds.APPLOGIN.IF_ID){
			// The app-login reply is saved as returned, with no password added.
			UserInfo userInfo=(UserInfo) result.getResultObject();
			DataManager.getInstance(this).saveUser(this, userInfo);
			goHome();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
