/*
 * A ListView that drops move events so it never drags its own content, and measures to the full
 * height of all rows for use inside a scrolling parent.
 */
package com.app.news.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class NoScrollListView extends ListView {
	public NoScrollListView(Context context) {
		super(context);
	}

	public NoScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoScrollListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// 吞掉滑动事件，禁止列表自身滚动
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Move events are reported as handled but never reach the list or its rows; down and up
		// still pass, so taps on items keep working.
		if (ev.getAction() == MotionEvent.ACTION_MOVE){
			return true;
			}
		else{
			return super.dispatchTouchEvent(ev);
			}
		}

	// 按内容高度完全展开
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	 // Integer.MAX_VALUE >> 2 is the largest size that fits a MeasureSpec beside its mode bits.
	 super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
