/*
 * Delays a fragment's first load until its view exists and the fragment is visible, then calls
 * onFirstVisible once per created view. Visibility reaches it through onHiddenChanged or
 * setUserVisibleHint, and both paths lead into tryLoadFirst, which checks the three flags.
 */
package com.app.news.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 基本的Fragment,主要内容是完成懒加载,当自身可见时才加载自己,
 * 并提供onFirstVisible()方法给子类在createView后实现初始化
 * 
 */
public abstract class LazyFragment extends Fragment {
	private boolean visibleToUser;
	private boolean firstLoadPending = true;
	private boolean viewCreated;

	protected void initData() {

	}

	// 视图已创建、对用户可见且尚未加载过时,执行首次加载
	protected void tryLoadFirst() {
		if (!viewCreated || !visibleToUser || !firstLoadPending) {
			return;
		}
		firstLoadPending = false;
		onFirstVisible();
	}

	protected abstract void onFirstVisible();

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
		// Reset for each new view so a recreated view loads again; if the visible hint arrived
		// before the view existed, the load fires here instead.
		firstLoadPending = true;
		View view = createView(layoutInflater, container, savedInstanceState);
		this.viewCreated = true;
		tryLoadFirst();
		return view;
	}

	protected void onVisible() {
		tryLoadFirst();
	}

	protected abstract View createView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState);

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			this.visibleToUser = true;
			onVisible();
		} else {
			this.visibleToUser = false;
			// Hiding calls the initData hook, which does nothing unless a subclass overrides it.
			initData();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (getUserVisibleHint()) {
			this.visibleToUser = true;
			onVisible();
		} else {
			this.visibleToUser = false;
			initData();
		}
	}

}
