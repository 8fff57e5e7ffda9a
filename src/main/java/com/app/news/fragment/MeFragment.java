/*
 * Shows the account tab: user name and avatar, cache size with a clear action, a switch stored
 * under the loadimg_in_wifi_mode preference, and links to the collection, posting and about
 * screens. Views are bound in onRetry, filled in onLoadStart and wired in onLoadEnd. onResume
 * reloads the stored user and the cache size, so changes made in the screens it opens show on
 * return. Clicks on the wired views go through one onClick, which compares the view against each
 * field.
 */
package com.app.news.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.log.BitmapUtil;
import com.app.log.ImageLoader;
import com.app.log.Logger;
import com.app.log.PreferenceHelper;
import com.app.log.StringUtil;
import com.app.model.UserInfo;
import com.app.net.NetConst;
import com.app.net.NetResult;
import com.app.net.controller.AccountController;
import com.app.jrhb.news.R;
import com.app.news.activity.AboutUsActivity;
import com.app.news.activity.AccountSettingsActivity;
import com.app.news.activity.LoginActivity;
import com.app.news.activity.MyCollectActivity;
import com.app.news.activity.PostActivity;
import com.app.news.database.DataBaseManager;
import com.app.news.manager.CacheUtils;
import com.app.news.manager.DataManager;
import com.app.ui.fragment.NavBaseFragment;
import com.app.ui.views.LoadingDialog;
import com.leaking.slideswitch.SlideSwitch;

public class MeFragment extends NavBaseFragment implements View.OnClickListener {
	TextView nicknameText;
	UserInfo currentUser;
	AccountController accountController;
	LoadingDialog loadingDialog;
	LinearLayout loginLayout;
	LinearLayout clearCacheLayout;
	TextView cacheSizeText;
	LinearLayout aboutLayout;
	SlideSwitch wifiImageSwitch;
	ImageView avatarView;
	TextView collectText;
	TextView postText;

	@Override
	public void onLoadStart() {
		super.onLoadStart();
		// The shared title bar is hidden on this tab.
		topContainer.setVisibility(View.GONE);
		updateCacheSize();
		loadingDialog = new LoadingDialog(getActivity());
		accountController = new AccountController(this);
		// The switch starts from the saved preference, or false if it was never set.
		wifiImageSwitch.setState(PreferenceHelper.getBoolean(getActivity(), "jrhb_settings", "loadimg_in_wifi_mode", false));
		refreshUserInfo();
	}

	@Override
	public void onLoadEnd() {
		super.onLoadEnd();
		clearCacheLayout.setOnClickListener(this);
		aboutLayout.setOnClickListener(this);
		avatarView.setOnClickListener(this);
		collectText.setOnClickListener(this);
		postText.setOnClickListener(this);
		wifiImageSwitch.setSlideListener(new SlideSwitch.SlideListener() {
			@Override
			public void open() {
				// open() stores true and close() stores false under the key read in onLoadStart.
				PreferenceHelper.putBoolean(getActivity(), "jrhb_settings", "loadimg_in_wifi_mode", true);
			}

			@Override
			public void close() {
				PreferenceHelper.putBoolean(getActivity(), "jrhb_settings", "loadimg_in_wifi_mode", false);
			}
		});
	}

	/**
	 * An error while measuring the cache is printed and the previous text stays.
	 */
	void updateCacheSize() {
		try {
			cacheSizeText.setText(CacheUtils.getTotalCacheSize(getActivity()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * With a stored user, the nickname line shows its userid, or a prompt when that is empty, and
	 * the avatar comes from its face value or the default image; with no user, both fall back to
	 * the defaults.
	 */
	void refreshUserInfo() {
		updateCacheSize();
		currentUser = DataManager.getInstance(getActivity()).loadUser(getActivity());
		if (currentUser != null) {
			if (!StringUtil.isEmpty(currentUser.getUserid())) {
				nicknameText.setText(currentUser.getUserid());
			} else {
				nicknameText.setText("未设置昵称,赶紧去设置昵称吧~");
			}
			if (StringUtil.isEmpty(currentUser.getFace())) {
				avatarView.setImageResource(R.drawable.avatar);
			} else {
				loadAvatar(currentUser.getFace(), avatarView);
			}

		} else {
			nicknameText.setText(getString(R.string.mine_default_name_text));
			avatarView.setImageResource(R.drawable.avatar);
		}
	}

	/**
	 * Public entry that measures the cache again and updates its label.
	 */
	public void reloadCacheSize() {
		updateCacheSize();
	}

	@Override
	public void onRetry() {
		super.onRetry();
		clearCacheLayout = (LinearLayout) navBarView.findViewById(R.id.mine_clear_cache_layout);
		aboutLayout = (LinearLayout) navBarView.findViewById(R.id.mine_about_us_layout);
		cacheSizeText = (TextView) navBarView.findViewById(R.id.mine_cache_size);
		nicknameText = (TextView) navBarView.findViewById(R.id.mine_nickname_text);
		avatarView = (ImageView) navBarView.findViewById(R.id.mine_avatar_view);
		loginLayout = (LinearLayout) navBarView.findViewById(R.id.mine_login_info_layout);
		wifiImageSwitch = (SlideSwitch) navBarView.findViewById(R.id.mine_wifi_images_switch);
		collectText = (TextView) navBarView.findViewById(R.id.mine_news_collect_text);
		postText = (TextView) navBarView.findViewById(R.id.mine_news_post_text);
	}

	void loadAvatar(String url, ImageView view) {
		Logger.log(url);
		// Network images are those starting with "http:" or ending in .png or .jpg. A relative
		// image path gets the server base prefixed. Anything else is treated as a local path
		// to decode, so an "https:" address without such an ending goes that way too.
		if (url.startsWith("http:") || url.endsWith(".png") || url.endsWith(".jpg")) {
			if (!url.startsWith("http:") && !url.startsWith("https:")) {
				url = NetConst.SERVER_URL + url;
			}
			ImageLoader.display(url, view);
		} else {
			if (!url.isEmpty()) {
				Bitmap avatar = BitmapUtil.decode(url, null, null);
				// If decoding fails, the avatar keeps its current image.
				if (avatar != null) {
					view.setImageBitmap(avatar);
				}
			} else {
				Toast.makeText(getActivity(), "头像获取出错", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		navBarView = getLayoutInflater(savedInstanceState).inflate(R.layout.mine_fragment_layout, null);
		onRetry();
		onLoadStart();
		onLoadEnd();
		return navBarView;
	}

	@Override
	public void onClick(View v) {
		if (v == collectText) {
			startActivity(new Intent(getActivity(), MyCollectActivity.class));
		} else if (v == clearCacheLayout) {
			// The database is closed before the cache is removed, and the label is then set to a
			// formatted zero rather than measured again.
			DataBaseManager.getInstance(getActivity()).close();
			CacheUtils.clearAll(getActivity());
			Toast.makeText(getActivity(), "成功清除缓存", Toast.LENGTH_SHORT).show();
			cacheSizeText.setText(CacheUtils.formatSize(0.0));
		} else if (v == aboutLayout) {
			startActivity(new Intent(getActivity(), AboutUsActivity.class));
		} else if (v == avatarView) {
			Logger.log("muser=" + currentUser);
			// No stored user opens login, otherwise account settings; both receive type 1.
			if (currentUser == null) {
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				intent.putExtra("type", 1);
				startActivity(intent);
			} else {
				Intent intent = new Intent(getActivity(), AccountSettingsActivity.class);
				intent.putExtra("type", 1);
				startActivity(intent);
			}
		} else if (v == postText) {
			startActivity(new Intent(getActivity(), PostActivity.class));
		}
	}

	/**
	 * Account results need no handling here beyond the base class.
	 */
	@Override
	public void onRequestError(int interfaceId, NetResult result) {
		super.onRequestError(interfaceId, result);

	}

	@Override
	public void onRequestSuccess(int interfaceId, NetResult result) {
		super.onRequestSuccess(interfaceId, result);

	}

	@Override
	public void onResume() {
		super.onResume();

		// Reloads the stored user on every return, so a login or profile change made in an opened
		// screen appears here.
		refreshUserInfo();
	}

}
