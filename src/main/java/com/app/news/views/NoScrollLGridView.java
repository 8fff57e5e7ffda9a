/*
 * A GridView measured with an AT_MOST height of Integer.MAX_VALUE >> 2, so it grows to the full
 * height of all its rows instead of scrolling inside a scrolling parent.
 */
package com.app.news.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoScrollLGridView extends GridView {

	public NoScrollLGridView(Context context) {
		super(context);
	}

	public NoScrollLGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoScrollLGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	// 按内容高度完全展开，不在内部滚动
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The shift keeps the size inside the 30 bits a MeasureSpec leaves after its two mode
		// bits.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}

	
}
