// Stand-in for SlidingMenu of the SlidingMenu library (com.jeremyfeinstein.slidingmenu.lib), which no
// registry serves. A FrameLayout holding the activity's content, a left menu and a right menu, showing
// one of them at a time.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
	public static final int LEFT_RIGHT = 2;
	public static final int TOUCHMODE_NONE = 2;
	public static final int SLIDING_CONTENT = 1;

	public interface OnOpenedListener {
		void onOpened();
	}

	public interface OnClosedListener {
		void onClosed();
	}

	private View content;
	private View menu;
	private View secondaryMenu;
	private View shown;
	private OnOpenedListener openedListener;
	private OnClosedListener closedListener;

	public SlidingMenu(Context context) {
		super(context);
	}

	// Look and touch settings: menus here are opened only through the calls below.
	public void setMode(int mode) {
	}

	public void setTouchModeAbove(int mode) {
	}

	public void setShadowWidthRes(int resId) {
	}

	public void setBehindOffsetRes(int resId) {
	}

	public void setFadeEnabled(boolean fade) {
	}

	/** Moves the activity's content view into this view and puts this view in its place. */
	public void attachToActivity(Activity activity, int slideStyle) {
		ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
		content = parent.getChildAt(0);
		parent.removeView(content);
		addView(content);
		parent.addView(this);
		shown = content;
	}

	public void setMenu(View view) {
		menu = view;
		view.setVisibility(GONE);
		addView(view);
	}

	public void setSecondaryMenu(View view) {
		secondaryMenu = view;
		view.setVisibility(GONE);
		addView(view);
	}

	public void setOnOpenedListener(OnOpenedListener listener) {
		openedListener = listener;
	}

	public void setOnClosedListener(OnClosedListener listener) {
		closedListener = listener;
	}

	private void show(View view) {
		if (view == shown) {
			return;
		}
		shown.setVisibility(GONE);
		view.setVisibility(VISIBLE);
		shown = view;
		if (view == content) {
			// A listener that was never set makes this throw in this stub, unlike SlidingMenu,
			// which checks for null.
			closedListener.onClosed();
		} else {
			openedListener.onOpened();
		}
	}

	public void showContent() {
		show(content);
	}

	/** Either menu. */
	public boolean isMenuShowing() {
		return shown != content;
	}

	/** The left menu. */
	public void showMenu(boolean animate) {
		// The switch is instant whatever animate says, while SlidingMenu slides the content across
		// when it is true.
		show(menu);
	}

	/** The right menu. */
	public void showSecondaryMenu(boolean animate) {
		show(secondaryMenu);
	}

	public void showContent(boolean animate) {
		show(content);
	}
}
