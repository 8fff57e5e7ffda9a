/*
 * Main screen: a bottom tab bar swaps four fragments through a FragmentSwitcher, and a SlidingMenu
 * attached to the activity holds a left menu (home, post, about) and a right menu (search, clear
 * cache, version and cache size). onCreate registers with AppManager, then runs findViews,
 * initFragmentTabs and setListeners in that order. The menu views must be inflated before the
 * SlidingMenu takes them, and the tab views found before the first tab is marked selected.
 * currentTab and currentTabIndex track the selected tab and index the two icon arrays. Back closes
 * an open menu; otherwise a second press within two seconds exits.
 */
package com.app.news.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.AppManager;
import com.app.log.Logger;
import com.app.news.MyApplication;
import com.app.jrhb.news.R;
import com.app.news.database.DataBaseManager;
import com.app.news.fragment.AffairsFragment;
import com.app.news.fragment.MeFragment;
import com.app.news.fragment.NewsFragment;
import com.app.news.fragment.ServeFragment;
import com.app.news.manager.CacheUtils;
import com.app.ui.fragment.FragmentSwitcher;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class HomeActivity extends FragmentActivity implements View.OnClickListener {
	private FragmentSwitcher fragmentSwitcher;
	/**
	 * The menu entries live in layouts inflated in findViews rather than in the activity layout;
	 * the two menu roots are handed to the SlidingMenu.
	 */
	RelativeLayout leftMenuView,rightMenuView,leftMenuHome,leftMenuPost,leftMenuAbout,rightMenuSearch,rightMenuClearCache,rightMenuExtra;
	TextView versionText,updateStatusText,cacheSizeText;
	String versionName;
	SlidingMenu slidingMenu;
	private LinearLayout navNewsTab = null;
	private LinearLayout navCategoryTab = null;
	private LinearLayout navVodTab = null;
	private LinearLayout navFindTab = null;
	private LinearLayout navMeTab = null;
	private LinearLayout currentTab = null;
	/**
	 * Index into the two icon arrays and into FragmentSwitcher.TABS; switchTab updates it together
	 * with currentTab.
	 */
	private int currentTabIndex = 0;
	/**
	 * Both arrays hold four drawables at positions 0 to 3, matching the indices onClick passes to
	 * switchTab.
	 */
	private int[] tabIconsNormal = { R.drawable.nav_chat_icon_selector,
			R.drawable.nav_contact_icon_selector,
			R.drawable.nav_find_icon_selector,
			R.drawable.nav_me_icon_selector };
	private int[] tabIconsSelected = { R.drawable.nav_chat_icon_sel_selector,
			R.drawable.nav_contact_icon_sel_selector,
			R.drawable.nav_find_icon_sel_selector,
			R.drawable.nav_me_icon_sel_selector };
	/**
	 * X positions of the last ACTION_DOWN on the left and right menus, compared on ACTION_UP.
	 */
	float touchDownX=0.0f;
	float touchDownXRight=0.0f;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards the result to the current tab's fragment, found by the tag at currentTabIndex
		// in FragmentSwitcher.TABS, then refreshes the cache size in the right menu.
		Fragment fragment=getSupportFragmentManager().findFragmentByTag(FragmentSwitcher.TABS[currentTabIndex]);
		if(fragment!=null)
		fragment.onActivityResult(requestCode, resultCode, data);
		updateCacheSize();
	}
	/**
	 * Set by the first Back press and cleared by a task posted two seconds later.
	 */
	boolean exitPending=false;
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is always consumed here. If isMenuShowing() returns true, showContent() is called;
			// otherwise exit handling runs.
			if(slidingMenu.isMenuShowing()){
				slidingMenu.showContent();
			}else{
				handleExit();
			}
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	// first back press only warns; a second one within two seconds exits
	private void handleExit() {
		if (!exitPending) {
			exitPending = true;
			Toast.makeText(HomeActivity.this,"再次点击返回退出程序", Toast.LENGTH_SHORT).show();
		} else {
			AppManager.getInstance().exitApp();
		}
		// Every press posts its own reset. A second press 1.5 s after the first exits; at 2.5 s
		// the flag has already been cleared, so the press only warns again.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				exitPending = false;
			}
		}, 2000);
	}

	public SlidingMenu createSlidingMenu(Activity activity) {
		// With TOUCHMODE_NONE the content cannot be dragged to open a menu, so menus open through
		// showLeftMenu and showRightMenu. They close through the touch listeners, Back or the left
		// menu's home entry.
		SlidingMenu menu = new SlidingMenu(activity);
		menu.setMode(SlidingMenu.LEFT_RIGHT);
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
		menu.setShadowWidthRes(R.dimen.shadow_width);
		menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		menu.setFadeEnabled(true);
		menu.attachToActivity(activity, SlidingMenu.SLIDING_CONTENT);
		menu.setMenu(leftMenuView);
		menu.setSecondaryMenu(rightMenuView);
		menu.setOnOpenedListener(new SlidingMenu.OnOpenedListener() {
			@Override
			public void onOpened() {
				Logger.log("localSlidingMenu  onOpened");
			}
		});
		menu.setOnClosedListener(new SlidingMenu.OnClosedListener() {
			@Override
			public void onClosed() {
				Logger.log("localSlidingMenu  onClosed");
			}
		});
		return menu;
	}

	void initFragmentTabs() {
		fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager(), R.id.activity_main_content);
		// The news tab starts selected: its fragment is shown under tag "home", its icon set from
		// index 0, and currentTab set so switchTab can reset it later; currentTabIndex already
		// starts at 0.
		fragmentSwitcher.switchTo(NewsFragment.class, "home", null);
		((ImageView) navNewsTab.getChildAt(0))
				.setImageResource(tabIconsSelected[0]);
		currentTab = navNewsTab;
		// Must come after findViews, which inflates leftMenuView and rightMenuView for the menu to
		// take.
		slidingMenu = createSlidingMenu(this);
		versionName=MyApplication.instance.getVersionName();
		updateCacheSize();
		updateVersionInfo();
	}
	public void showLeftMenu(){
		slidingMenu.showMenu(true);
	}
	public void showRightMenu(){
		slidingMenu.showSecondaryMenu(true);
	}

	@Override
	public void onClick(View v) {
		// Tab indices: 0 is NewsFragment "home", 1 AffairsFragment "vod", 2 ServeFragment "find",
		// 3 MeFragment "me"; they must match the icon array positions.
		if (v == navFindTab) {
			switchTab(2, navFindTab, ServeFragment.class, "find");
		} else if (v == navNewsTab) {
			switchTab(0, navNewsTab, NewsFragment.class, "home");
		} else if (v == navMeTab) {
			switchTab(3, navMeTab, MeFragment.class, "me");
		} else if (v == navVodTab) {
			switchTab(1, navVodTab, AffairsFragment.class, "vod");
		}
		else if (v ==leftMenuHome) {
			slidingMenu.showContent(true);
		}else if (v ==leftMenuPost) {
			startActivity(new Intent(this,PostActivity.class));
		}else if (v ==leftMenuAbout) {
			startActivity(new Intent(this,AboutUsActivity.class));
		}else if (v ==rightMenuSearch) {
			startActivity(new Intent(this,SearchActivity.class));
		}else if (v ==rightMenuClearCache) {
			// The database is closed before CacheUtils.clearAll runs, and the label is set to a
			// formatted zero rather than measured again.
			DataBaseManager.getInstance(this).close();
			CacheUtils.clearAll(this);
			Toast.makeText(this, "成功清除缓存", Toast.LENGTH_SHORT).show();
			cacheSizeText.setText(CacheUtils.formatSize(0.0));
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		AppManager.getInstance().addActivity(this);
		findViews();
		initFragmentTabs();
		setListeners();
	}

	void setListeners() {
		navFindTab.setOnClickListener(this);
		navNewsTab.setOnClickListener(this);
		navMeTab.setOnClickListener(this);
		navCategoryTab.setOnClickListener(this);
		navVodTab.setOnClickListener(this);
		leftMenuHome.setOnClickListener(this);
		leftMenuPost.setOnClickListener(this);
		leftMenuAbout.setOnClickListener(this);
		rightMenuExtra.setOnClickListener(this);
		rightMenuClearCache.setOnClickListener(this);
		rightMenuSearch.setOnClickListener(this);
		leftMenuView.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// A left swipe of more than 10 px on the left menu shows the content. For example,
					// down at 200 and up at 185 gives -15. Returning true keeps the view receiving
					// the events that follow ACTION_DOWN.
					touchDownX=event.getX();
					break;
				case MotionEvent.ACTION_UP:
					if((event.getX()-touchDownX)<-10)
					slidingMenu.showContent();
					break;
				default:
					break;
				} 
				return true;
			}});
		rightMenuView.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				// Mirror of the left menu: a rightward swipe of more than 10 px shows the content,
				// e.g. down at 100 and up at 115 gives +15.
				case MotionEvent.ACTION_DOWN:
					touchDownXRight=event.getX();
					break;
				case MotionEvent.ACTION_UP:
					if((event.getX()-touchDownXRight)>10)
					slidingMenu.showContent();
					break;
				default:
					break;
				} 
				return true;
			}});
	}

	void findViews() {
		navNewsTab = (LinearLayout) findViewById(R.id.bottombar_newsLayout);
		navFindTab = (LinearLayout) findViewById(R.id.bottombar_findLayout);
		navMeTab = (LinearLayout) findViewById(R.id.bottombar_meLayout);
		navCategoryTab = (LinearLayout) findViewById(R.id.bottombar_categoryLayout);
		navVodTab = (LinearLayout) findViewById(R.id.bottombar_vodLayout);
		leftMenuView=(RelativeLayout) getLayoutInflater().inflate(R.layout.main_left_view, null);
		rightMenuView=(RelativeLayout) getLayoutInflater().inflate(R.layout.main_right_view, null);
		leftMenuHome=(RelativeLayout) leftMenuView.findViewById(R.id.main_left_home_layout);
		leftMenuPost=(RelativeLayout) leftMenuView.findViewById(R.id.main_left_post_layout);
		leftMenuAbout=(RelativeLayout) leftMenuView.findViewById(R.id.main_left_about_layout);
		rightMenuSearch=(RelativeLayout) rightMenuView.findViewById(R.id.main_right_search_layout);
		rightMenuClearCache=(RelativeLayout) rightMenuView.findViewById(R.id.main_right_clear_cache_layout);
		rightMenuExtra=(RelativeLayout) rightMenuView.findViewById(R.id.main_right_extra_layout);
		versionText=(TextView) rightMenuView.findViewById(R.id.main_right_version_tv);
		cacheSizeText=(TextView) rightMenuView.findViewById(R.id.main_right_cache_size_tv);
		updateStatusText=(TextView) rightMenuView.findViewById(R.id.main_right_update_status_tv);
	}

	private void switchTab(int index, LinearLayout nextTab,
			Class<? extends Fragment> fragment, String tag) {
		// Entering the me tab from another tab asks the MeFragment tagged "me" to reload its cache
		// size; this is skipped when no fragment carries that tag yet.
		if (index == 3 && currentTabIndex != 3) {
			Fragment fr = getSupportFragmentManager().findFragmentByTag("me");
			if (fr != null) {
				((MeFragment) fr).reloadCacheSize();
			}
		}
		updateCacheSize();
		if (index == 0 && currentTabIndex != 0) {
		
		}
		((ImageView) currentTab.getChildAt(0))
				.setImageResource(tabIconsNormal[currentTabIndex]);
		((TextView) currentTab.getChildAt(1)).setTextColor(getResources().getColor(R.color.text_color4_day));
		currentTabIndex = index;
		currentTab = nextTab;
		((ImageView) nextTab.getChildAt(0))
				.setImageResource(tabIconsSelected[index]);
		((TextView) nextTab.getChildAt(1)).setTextColor(getResources().getColor(R.color.color1_day));
		// The fragment is switched only after both tabs' icons and colours are updated.
		fragmentSwitcher.switchTo(fragment, tag, null);
	}
	void updateCacheSize(){
		// Any exception while measuring or setting the size is printed, and the label keeps its
		// previous text.
		try{
			cacheSizeText.setText(CacheUtils.getTotalCacheSize(this));
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	void updateVersionInfo(){
		// The version label joins the current_version string with versionName, and the status line
		// is set to fixed text.
		versionText.setText(getString(R.string.current_version)+versionName);
		updateStatusText.setText("已是最新版本");
	}
}
