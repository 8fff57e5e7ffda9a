/*
 * Account settings screen: it shows the stored user, sends each field to its own editing screen or
 * picker, and reloads from storage when one returns. The avatar passes through a chain of results:
 * camera (1100) or gallery (1200), then crop (1300), then a Base64 upload whose success rewrites
 * the stored user's face. The birthday goes from the date picker through AccountController and
 * comes back in onRequestSuccess, where it is stored in the user's token. Request codes 1 to 4
 * belong to the field screens.
 */
package com.app.news.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.log.BitmapUtil;
import com.app.log.DateSelectListener;
import com.app.log.DialogUtil;
import com.app.log.ImageLoader;
import com.app.log.StringUtil;
import com.app.model.UserInfo;
import com.app.net.InterfaceIds;
import com.app.net.NetConst;
import com.app.net.NetResult;
import com.app.net.UploadPicTask;
import com.app.net.controller.AccountController;
import com.app.jrhb.news.R;
import com.app.news.MyApplication;
import com.app.news.manager.DataManager;
import com.app.ui.activities.NavHeadBaseActivity;
import com.app.ui.views.LoadingDialog;

import java.io.ByteArrayOutputStream;

/**
 * Shows the saved user and opens a screen for each field. As elsewhere in the app, the nickname is
 * kept in the user's userid and the sex in its nickname.
 */
public class AccountSettingsActivity extends NavHeadBaseActivity implements OnClickListener, DateSelectListener {

	ImageView headIcon;
	TextView nickNameText, sexText, birthdayText, emailText, mobileText;
	String birthday;

	/**
	 * Source picker for the avatar; after a camera shot, its getPhotoUri is where the picture was
	 * written.
	 */
	LoadingDialog photoPopup;
	AccountController accountController;
	/**
	 * Replaced on every showUser call; uploadAvatar and onRequestSuccess change and save this
	 * copy.
	 */
	UserInfo user;

	@Override
	protected View createBottomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// headerView is the body root. The init steps run in this order because showUser, called
		// from onInitData, needs the text views found in onInitView.
		headerView = getLayoutInflater().inflate(R.layout.activity_account_setting_layout, null);
		onInitView();
		onInitData();
		onInitListener();
		return headerView;
	}

	@Override
	public void onInitView() {
		super.onInitView();
		headIcon = (ImageView) headerView.findViewById(R.id.head_icon_iv);
		nickNameText = (TextView) headerView.findViewById(R.id.nickName_tv);
		sexText = (TextView) headerView.findViewById(R.id.sex_account_tv);
		birthdayText = (TextView) headerView.findViewById(R.id.birthday_account_tv);
		emailText = (TextView) headerView.findViewById(R.id.email_tv);
		mobileText = (TextView) headerView.findViewById(R.id.iphone_tv);
	}

	@Override
	public void onInitData() {
		super.onInitData();
		setTitle("账号设置");
		setTopBackgroundColor(getResources().getColor(R.color.bg_navbar));
		setBackVisible(true);
		setBackIcon(R.drawable.selector_back_red);

		photoPopup = new LoadingDialog(this);
		accountController = new AccountController(this);
		showUser();
	}

	@Override
	public void onInitListener() {
		super.onInitListener();
		// Every row and the exit button share this activity as their listener; onClick tells them
		// apart by id.
		int[] ids = {R.id.headIcon_layout, R.id.nickName_layout, R.id.sexAccount_layout, R.id.birthday_layout,
				R.id.email_layout, R.id.iphone_layout, R.id.exit_btn};
		for (int id : ids) {
			headerView.findViewById(id).setOnClickListener(this);
		}
	}

	void showUser() {
		// Read fresh from DataManager each time, so a field saved by another screen shows here
		// after showUser runs.
		user = DataManager.getInstance(this).loadUser(this);
		nickNameText.setText(user.getUserid());
		sexText.setText(user.getNickname());
		emailText.setText(user.getEmail());
		mobileText.setText(user.getMobile());
		// JsonParser keeps the birthday in the user's token; the date picker takes null for none.
		birthday = StringUtil.isEmpty(user.getToken()) ? null : user.getToken();
		birthdayText.setText(birthday);
		// The face is a server address or image path, or else a local file, as in MeFragment.
		String face = user.getFace();
		if (StringUtil.isEmpty(face)) {
			headIcon.setImageResource(R.drawable.avatar);
		} else if (face.startsWith("http:") || face.endsWith(".png") || face.endsWith(".jpg")) {
			// A relative image path gets the server address in front: a face ending in .jpg that
			// lacks http: becomes SERVER_URL followed by that path.
			ImageLoader.display(face.startsWith("http:") ? face : NetConst.SERVER_URL + face, headIcon);
		} else {
			// Reached for faces with no image ending, such as the avatar file saved by
			// uploadAvatar. If decoding gives null, the icon keeps its current image.
			Bitmap avatar = BitmapUtil.decode(face, null, null);
			if (avatar != null) {
				headIcon.setImageBitmap(avatar);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.headIcon_layout:
			// The picker is anchored at the top of topContainer; its choice comes back to
			// onActivityResult as request 1100 or 1200.
			photoPopup.showAtLocation(topContainer, Gravity.TOP, 0, 0);
			break;
		case R.id.nickName_layout:
			// Codes 1 to 4 matter only in onActivityResult: 2 always reloads, and the others
			// reload only when the screen returns result code 111.
			startActivityForResult(new Intent(this, NickNameActivity.class), 1);
			break;
		case R.id.sexAccount_layout:
			startActivityForResult(new Intent(this, SexSelectorActivity.class), 2);
			break;
		case R.id.birthday_layout:
			// The current birthday, or null, seeds the picker; the choice arrives in
			// onDateSelected.
			DialogUtil.showDatePickerDialog(this, birthday, this);
			break;
		case R.id.email_layout:
			startActivityForResult(new Intent(this, EmailActivity.class), 3);
			break;
		case R.id.iphone_layout:
			startActivityForResult(new Intent(this, BindIphoneActivity.class), 4);
			break;
		case R.id.exit_btn:
			// LoginActivity opened with type 1 closes this screen when it is done.
			DataManager.getInstance(this).saveUser(this, null);
			Intent intent = new Intent(this, LoginActivity.class);
			intent.putExtra("type", 1);
			startActivity(intent);
			break;
		}
	}

	@Override
	public void onDateSelected(int year, int month, int day) {
		showLoading();
		// The month arrives zero-based, so 1 is added. %02d pads both fields, turning month index
		// 0 into 01 and day 5 into 05.
		accountController.updateUserBirthday(String.format("%d-%02d-%02d", year, month + 1, day));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Image requests are checked first, so a 1100, 1200 or 1300 result is never treated as a
		// field reload.
		if (requestCode == 1100 || requestCode == 1200 || requestCode == 1300) {
			handleUserImage(requestCode, resultCode, data);
		} else if (resultCode == 111 || requestCode == 2) {
			// SexSelectorActivity saves the sex and stays open, returning no result code.
			showUser();
		}
	}

	private void handleUserImage(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1100) {
			// A result code of 0 means the camera was cancelled.
			if (photoPopup.getPhotoUri() != null && resultCode != Activity.RESULT_CANCELED) {
				// Crops the file the camera wrote to; the crop result returns as request 1300.
				BitmapUtil.cropImage(this, photoPopup.getPhotoUri());
			}
		} else if (requestCode == 1200) {
			if (data != null) {
				// The gallery returns the picked picture's uri as the result data.
				BitmapUtil.cropImage(this, data.getData());
			}
		} else if (data != null) {
			// The crop was asked for return-data, so the cropped bitmap travels in the data extra.
			Bitmap photo = data.getParcelableExtra("data");
			if (photo == null) {
				Toast.makeText(this, "此次未选择图片！", Toast.LENGTH_SHORT).show();
			} else {
				uploadAvatar(photo);
			}
		}
	}

	/**
	 * Sends the cropped picture as a Base64 JPEG; on success the saved user's face points at its
	 * local copy, named without an image ending so that it is read as a local file.
	 */
	void uploadAvatar(final Bitmap photo) {
		// One file per mid, overwritten by each new avatar. It is written before the upload, so it
		// exists even if the upload fails.
		String name = "avatar" + user.getMid();
		BitmapUtil.saveBitmap(name, photo);
		// The same path saveBitmap wrote to, built from imageDir and the name.
		final String path = MyApplication.imageDir + "/" + name;
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		photo.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		showLoading();
		// Base64.DEFAULT wraps lines, so the encoded text contains line breaks.
		accountController.uploadPic(user.getMid(), Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT),
				new UploadPicTask.OnUploadPicListener() {
					@Override
					public void OnSuccessed() {
						hideLoading();
						// Only a successful upload changes the stored face. The icon is set from
						// the bitmap in memory rather than read back from the file.
						user.setFace(path);
						DataManager.getInstance(AccountSettingsActivity.this).saveUser(AccountSettingsActivity.this, user);
						headIcon.setImageBitmap(photo);
					}

					@Override
					public void OnFailed() {
						hideLoading();
						showToast("头像上传失败");
					}
				});
	}

	@Override
	public void onRequestSuccess(int ifId, NetResult result) {
		super.onRequestSuccess(ifId, result);
		if (ifId == InterfaceIds.UPDATEUSERBIRTHDAY.IF_ID) {
			// The saved birthday is the value in the result's params. It is written to the token
			// field, which is where showUser reads it from.
			birthday = (String) result.getParams().get("birthday");
			birthdayText.setText(birthday);
			user.setToken(birthday);
			DataManager.getInstance(this).saveUser(this, user);
		}
	}
}
