/*
 * Collects a submission form (name, phone, address, title, content and an optional photo) and
 * sends it through AccountController.baoliao. createBottomView inflates the layout and runs
 * onInitView, onInitData and onInitListener in that order, because onInitListener attaches to the
 * button that onInitView looks up. The add-photo button opens photoPopup, and the camera or
 * gallery result arrives in onActivityResult as request code 1100 or 1200 and is handed to a
 * BitmapUtil crop call. A cropped result (1300) is saved through BitmapUtil, imagePath is set
 * under MyApplication.imageDir, and that path is previewed. submit validates the text fields,
 * shows loading and fires the request; onRequestSuccess toasts the server message and leaves the
 * screen.
 */
package com.app.news.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.log.BitmapUtil;
import com.app.log.FileUtil;
import com.app.log.Logger;
import com.app.log.StringUtil;
import com.app.net.InterfaceIds;
import com.app.net.NetResult;
import com.app.net.controller.AccountController;
import com.app.news.MyApplication;
import com.app.jrhb.news.R;
import com.app.ui.activities.NavHeadBaseActivity;
import com.app.ui.views.LoadingDialog;

import java.io.File;

public class PostActivity extends NavHeadBaseActivity implements View.OnClickListener{
    //大图url
    String imagePath;
	
    Uri imageUri = null;
    
    EditText nameEdit;
    EditText phoneEdit;
    EditText addressEdit;
    EditText titleEdit;
    EditText contentEdit;
    ImageButton addPhotoButton;
    
    TextView tipText;
    LinearLayout photoLayout;
    ImageView photoView;
    
    LoadingDialog photoPopup;
    
    AccountController accountController;
    
	@Override
	protected View createBottomView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		headerView = getLayoutInflater().inflate(R.layout.post,null);
		onInitView();
		onInitData();
		onInitListener();
		return headerView;
	}

	@Override
	public void onInitView() {
		super.onInitView();
		nameEdit = (EditText)headerView.findViewById(R.id.nameEdit);
		phoneEdit = (EditText)headerView.findViewById(R.id.phoneEdit);
		addressEdit = (EditText)headerView.findViewById(R.id.addressEdit);
		titleEdit = (EditText)headerView.findViewById(R.id.titleEdit);
		contentEdit = (EditText)headerView.findViewById(R.id.contentEdit);
		addPhotoButton = (ImageButton)headerView.findViewById(R.id.addPhotoButton);
		photoLayout = (LinearLayout)headerView.findViewById(R.id.photoLayout);
		photoView = (ImageView)headerView.findViewById(R.id.photoView);
		tipText = (TextView)headerView.findViewById(R.id.tipText);
		// The preview area starts hidden; showPhoto reveals it and hides tipText once an image
		// exists.
		photoLayout.setVisibility(View.GONE);
	}
	
	/**
	 * Dispatches on a request code that onActivityResult has already limited to 1100, 1200 or
	 * 1300; the camera and gallery branches pass the image on to a crop call, and only the 1300
	 * branch previews an image.
	 */
	private void handleUserImage(int requestCode, int resultCode, Intent data) {
		Logger.debug("disposeUserImage  requestCode="+requestCode);
		// photo taken with the camera
		if(requestCode == 1100){
			if(photoPopup.getPhotoUri()!=null&&resultCode!=Activity.RESULT_CANCELED){
				// Runs only when a photo URI exists and the capture was not cancelled; imagePath
				// keeps the URI string minus its first six characters, so a string such as
				// file:/a/b.jpg becomes /a/b.jpg.
				imagePath = photoPopup.getPhotoUri().toString().substring(6,photoPopup.getPhotoUri().toString().length());
				BitmapUtil.cropLargeImage(PostActivity.this,photoPopup.getPhotoUri());
			}else if(photoPopup.getPhotoUri()!=null){
				// On a cancelled capture the file at the same trimmed path is deleted; the boolean
				// result of delete is ignored.
				new File(photoPopup.getPhotoUri().toString().substring(6,photoPopup.getPhotoUri().toString().length())).delete();
			}
		// image picked from the gallery
		}else if(requestCode == 1200){
			if (data!=null) {
				imagePath = FileUtil.getRealPathFromUri(this,data.getData());
				File file = new File(imagePath);
				// Files under 20*1000 = 20000 bytes go to cropImage and larger ones to
				// cropLargeImage, so a 15000-byte image takes the first branch and a 50000-byte
				// one the second; File.length returns 0 for a missing file, which also lands in
				// the first branch.
				if(file.length()<20*1000){
					BitmapUtil.cropImage(PostActivity.this, FileUtil.toFileUri(imagePath));
				}else{
					BitmapUtil.cropLargeImage(PostActivity.this, FileUtil.toFileUri(imagePath));
				}
			}
		// cropped image
		}else if(requestCode == 1300){
			if(data != null){
	            // The cropped bitmap is read from the "data" extra; when it is absent a toast
	            // reports that no image was picked, and imagePath keeps its previous value.
	            Bitmap photo = data.getParcelableExtra("data");
	            
	            if(photo == null){
	            	Toast.makeText(PostActivity.this, "此次未选择图片！",Toast.LENGTH_SHORT).show();
	            }else{
	            	imagePath = MyApplication.imageDir+"/"+BitmapUtil.newImageName();
	            	BitmapUtil.saveBitmap(BitmapUtil.newImageName(),photo);
	            	showPhoto(imagePath,photoView);
	            }
	        }
		}
	}
	
	/**
	 * The layout switches to the preview before decoding, so if decodeFile returns null for an
	 * unreadable path, the preview stays visible with whatever image it already held.
	 */
	void showPhoto(String path,ImageView imageView){
		tipText.setVisibility(View.GONE);
		photoLayout.setVisibility(View.VISIBLE);
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		if(bitmap!=null){
			imageView.setImageBitmap(bitmap);
		}
	}

	@Override
	public void onInitData() {
		super.onInitData();
		
		setTitleRes(R.string.post);
		setTopBackgroundColor(getResources().getColor(R.color.color_font_21));
		setBackVisible(true);
		setBackIcon(R.drawable.icon_nav_back);
		setRightText("提交",new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				submit();
			}
		});
		
		// photoPopup and accountController are created here, after the views, and both must exist
		// before onClick or submit runs.
		photoPopup   = new LoadingDialog(PostActivity.this);
		accountController = new AccountController(PostActivity.this);
	}

	@Override
	public void onInitListener() {
		super.onInitListener();
		addPhotoButton.setOnClickListener(this);
	}
	
	/**
	 * Fields are checked in on-screen order, and the first empty one shows its toast and stops;
	 * only when all five are filled is loading shown and baoliao called with whatever imagePath
	 * holds, which is null if no image branch has set it.
	 */
	void submit(){
		String name = nameEdit.getText().toString();
		String phone = phoneEdit.getText().toString();
		String address = addressEdit.getText().toString();
		String title = titleEdit.getText().toString();
		String content = contentEdit.getText().toString();
		
		if(StringUtil.isEmpty(name)){
			Toast.makeText(PostActivity.this, "称呼不能为空",Toast.LENGTH_SHORT).show();
			return;
		}
		if(StringUtil.isEmpty(phone)){
			Toast.makeText(PostActivity.this, "电话不能为空",Toast.LENGTH_SHORT).show();
			return;
		}
		if(StringUtil.isEmpty(address)){
			Toast.makeText(PostActivity.this, "地址不能为空",Toast.LENGTH_SHORT).show();
			return;
		}
		if(StringUtil.isEmpty(title)){
			Toast.makeText(PostActivity.this, "标题不能为空",Toast.LENGTH_SHORT).show();
			return;
		}
		if(StringUtil.isEmpty(content)){
			Toast.makeText(PostActivity.this, "内容不能为空",Toast.LENGTH_SHORT).show();
			return;
		}
		
		showLoading();
		accountController.baoliao(name,  phone,  address,  title,  content,  imagePath);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Logger.debug("onActivityResult  requestCode="+requestCode);
		// Only the three image request codes reach handleUserImage; any other code gets just the
		// superclass handling.
		if(requestCode == 1300||
			requestCode == 1100||
			requestCode == 1200){
			handleUserImage(requestCode, resultCode, data);
		}
	}
	
	@Override
	public void onClick(View v) {
		if(v == addPhotoButton){
			// Shows photoPopup anchored at the top of topContainer.
			photoPopup.showAtLocation(topContainer, Gravity.TOP, 0, 0);
		}
	}
	
	@Override
	public void onRequestError(int reqCode, NetResult result) {
		super.onRequestError(reqCode, result);
	}
	
	@Override
	public void onRequestSuccess(int reqCode, NetResult result) {
		super.onRequestSuccess(reqCode, result);
		// Only the BAOLIAO reply is acted on: the server's message is toasted and onBackClick
		// leaves the screen, while errors get just the base-class handling.
		if(reqCode == InterfaceIds.BAOLIAO.IF_ID){
			showToast(result.getErrMsg());
			onBackClick();
		}
	}
}
