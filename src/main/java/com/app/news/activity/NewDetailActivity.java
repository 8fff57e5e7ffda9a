/*
 * Shows one news article passed as the serializable "newdetail" extra. NewsWebView loads the
 * GETARCHIVE URL built from the article's typeid and id. The web view's load listener shows and
 * hides a floating share view added straight to the WindowManager, with popupShown guarding
 * against adding it twice. The like state is kept per article in the "jrhb_settings" preferences.
 * When no network is available, the web view is replaced by an error layout whose retry button
 * reloads the same URL. A GETARCHIVE reply stores the archive and puts its title in countText.
 */
package com.app.news.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.log.Logger;
import com.app.log.PreferenceHelper;
import com.app.model.NewsArchive;
import com.app.model.NewsDetail;
import com.app.net.InterfaceIds;
import com.app.net.NetResult;
import com.app.news.MyApplication;
import com.app.jrhb.news.R;
import com.app.news.database.DataBaseManager;
import com.app.ui.activities.NavHeadBaseActivity;
import com.app.ui.views.ActionListener;
import com.app.ui.views.MenuPopup;
import com.app.ui.views.NewsWebView;
import com.app.ui.views.SharePopup;

public class NewDetailActivity extends NavHeadBaseActivity implements OnClickListener {

	NewsDetail news;
	DataBaseManager dbManager;
	NewsArchive archive;

	LinearLayout tipLayout;

	TextView moreText;
	ImageView commentButton;
	ImageView shareButton;
	ImageView likeButton;
	TextView countText;
	SharePopup sharePopup;
	MenuPopup menuPopup;

	NewsWebView webView;

	LinearLayout errorLayout;
	Button retryButton;

	@Override
	protected View createBottomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		headerView = getLayoutInflater().inflate(R.layout.activity_newdetail, null);

		onInitView();
		onInitData();
		onInitListener();
		return headerView;
	}

	@Override
	public void onInitView() {
		super.onInitView();
		countText = (TextView) headerView.findViewById(R.id.count_text);
		webView = (NewsWebView) headerView.findViewById(R.id.webView);
		errorLayout = (LinearLayout) headerView.findViewById(R.id.error_layout);
		retryButton = (Button) headerView.findViewById(R.id.retry);

		moreText = (TextView) headerView.findViewById(R.id.more);
		commentButton = (ImageView) headerView.findViewById(R.id.comment);

		shareButton = (ImageView) headerView.findViewById(R.id.share);
		likeButton = (ImageView) headerView.findViewById(R.id.like);

		tipLayout = (LinearLayout) headerView.findViewById(R.id.tip_layout);
	}

	@Override
	public void onInitData() {
		super.onInitData();
		tipLayout.setVisibility(View.GONE);

		// The "newdetail" extra must be present, because its fields are read straight away.
		// "ispush" defaults to false, and a null title is replaced with a fixed default title.
		news = (NewsDetail) getIntent().getSerializableExtra("newdetail");
		pushed = getIntent().getBooleanExtra("ispush", false);
		if (news.getTitle() == null) {
			news.setTitle("默认标题");
		}

		setTopBackgroundColor(Color.WHITE);

		setTitle("今日新闻");
		setTitleTextColor(Color.BLACK);

		setBackVisible(true);
		setBackIcon(R.drawable.selector_back_black);

		// For example, typeid 3 and id 42 give the GETARCHIVE URL followed by "?typeid=3&id=42".
		url = InterfaceIds.GETARCHIVE.URL + "?" + "typeid=" + news.getTypeid() + "&id=" + news.getId();
		Logger.debug("url=" + url);
		// The key is built from the article id, for example "dianzan42", and defaults to not
		// liked.
		liked = PreferenceHelper.getBoolean(this, "jrhb_settings", "dianzan" + news.getId(), false);
		likeButton.setSelected(liked);

		sharePopup = new SharePopup(this);
		menuPopup = new MenuPopup(this);

		// dbManager and sharePopup must be set before loadDetail, which queries the one and fills
		// the other.
		dbManager = DataBaseManager.getInstance(this);

		loadDetail();

		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadContent(url);
		webView.setOnLoadListener(new ActionListener() {

			@Override
			public void onShow() {
				showPopup();
			}

			@Override
			public void onHide() {
				hidePopup();
			}
		});

		// showPopup and hidePopup add and remove the floating view through this manager.
		windowManager = getWindowManager();

		// 判断网络数据是否正常加载
		if (MyApplication.isNetworkAvailable(this)) {
			errorLayout.setVisibility(View.GONE);
		} else {
			errorLayout.setVisibility(View.VISIBLE);
			webView.setVisibility(View.GONE);
		}
	}

	private WindowManager.LayoutParams popupParams;
	private WindowManager windowManager;
	View popupView;

	/**
	 * The view is inflated and its params built on the first call only. Later calls just re-add
	 * the same view when it is not already shown.
	 */
	final void showPopup() {
		if (popupView == null) {
			popupView = LayoutInflater.from(this).inflate(R.layout.popup_share, null);
			if (popupParams == null) {
				WindowManager.LayoutParams params = new WindowManager.LayoutParams();
				params.format = PixelFormat.RGBA_8888;
				params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
				// The view is not focusable and not touch-modal, so touches outside it and
				// keyboard focus still go to the activity window.
				params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
				params.width = WindowManager.LayoutParams.WRAP_CONTENT;
				params.height = WindowManager.LayoutParams.WRAP_CONTENT;
				popupParams = params;
			}
		}
		if (!popupShown) {
			windowManager.addView(popupView, popupParams);
			popupShown = true;
		}
	}

	boolean popupShown = false;

	/**
	 * Nothing happens when no view was ever added, so it can be called repeatedly and from
	 * onDestroy without checks.
	 */
	final void hidePopup() {
		if (popupView != null && popupShown) {
			windowManager.removeView(popupView);
			popupShown = false;
		}
	}

	@Override
	public void onInitListener() {
		super.onInitListener();
		retryButton.setOnClickListener(this);
		commentButton.setOnClickListener(this);
		moreText.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		likeButton.setOnClickListener(this);
	}

	void refreshCount() {
		// archive is only set by a GETARCHIVE reply, so this must run after one arrives.
		countText.setText(archive.getTitle());
	}

	boolean pushed = false;

	void loadDetail() {
		// Only the collect flag of a stored copy is copied onto news; when nothing is stored, news
		// itself is logged.
		NewsDetail detail = dbManager.queryDetail(news);
		if (detail != null) {
			news.setIsCollect(detail.getIsCollect());
		} else {
			detail = news;
		}
		sharePopup.setNewsDetail(news);
		Logger.debug("detail.getIsCollect()=" + detail.getIsCollect() + "  detail=" + detail.toString());
		// The right navigation button opens the full share popup anchored to the top container.
		setRightButton(R.drawable.selector_menu_share, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sharePopup.showAtLocation(topContainer, Gravity.TOP, 0, 0);
			}
		});
	}

	String url = "";

	boolean liked = false;

	@Override
	public void onClick(View v) {
		if (v == retryButton) {

			// The network is checked again on each retry. When it is available, the web view is
			// shown and the same url is loaded again.
			if (MyApplication.isNetworkAvailable(this)) {
				errorLayout.setVisibility(View.GONE);
				webView.setVisibility(View.VISIBLE);
				webView.loadContent(url);
			} else {
				errorLayout.setVisibility(View.VISIBLE);
				webView.setVisibility(View.GONE);
			}
		} else if (v == commentButton) {
			Intent intent = new Intent(this, CommentListActivity.class);
			startActivity(intent);
		} else if (v == moreText) {
			menuPopup.showAtLocation(topContainer, Gravity.TOP, 0, 0);
		} else if (v == shareButton) {
			// The share icon shares directly through the popup's shareHelper without opening the
			// popup.
			sharePopup.shareHelper.shareByOneKey(this, null, true);
		} else if (v == likeButton) {
			// The new like state is saved at once under the same key that onInitData reads.
			liked = !liked;
			likeButton.setSelected(liked);
			PreferenceHelper.putBoolean(this, "jrhb_settings", "dianzan" + news.getId(), liked);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The floating view was added to the WindowManager, not to this activity's layout, so it
		// is removed here.
		hidePopup();
	}

	@Override
	public void onRequestError(int ifId, NetResult result) {
		super.onRequestError(ifId, result);
	}

	@Override
	public void onRequestSuccess(int ifId, NetResult result) {
		super.onRequestSuccess(ifId, result);

		if (ifId == InterfaceIds.GETARCHIVE.IF_ID) {
			archive = (NewsArchive) result.getResultObject();
			Logger.debug("onRequestSuccess mNewsArchive=" + archive.toString());

			refreshCount();
		}
	}

}
