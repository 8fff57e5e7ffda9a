/*
 * A GridView that lets the user long-press any item except position 0 and drag a floating,
 * half-transparent copy of it across the grid, reporting each position change to an
 * OnDragChangeListener. On ACTION_DOWN, dispatchTouchEvent records the pressed item, the offsets
 * and the scroll bounds, and schedules longPressTask. If the finger neither leaves the item nor
 * lifts before the delay, longPressTask hides the item and adds the floating copy as a separate
 * window. From then on onTouchEvent consumes the gesture: each move repositions the copy, updates
 * dragPosition and restarts scrollTask, and lifting restores the hidden item and removes the
 * window.
 */
package com.app.news.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.app.jrhb.news.R;

import com.app.model.KeyValue;

import java.lang.reflect.Field;

@SuppressLint("NewApi") public class DragGridView extends GridView {

	/**
	 * Read on every ACTION_DOWN, so a change through setDragResponseMS applies from the next
	 * press.
	 */
	private long dragResponseMs = 1000; // 长按多少毫秒后进入拖动状态

	boolean isDragging = false; // 正在拖动
	View dragItemView = null; // 被拖动的View

	/**
	 * Shared by longPressTask and scrollTask; both run on the thread that created the view.
	 */
	Handler handler = new Handler();

	int dragPosition; // 被拖动的位置
	int currentX, currentY;
	int downX, downY;

	private int itemOffsetX; // 手指点击的位置相对于被拖动的Item的偏移量
	private int itemOffsetY;
	private int windowOffsetX; // 被凸出显示的图片在手机窗口中的偏移量
	private int windowOffsetY;
	/**
	 * Auto-scroll thresholds set on each press to one quarter and three quarters of the grid
	 * height; a height of 800 gives 200 and 600.
	 */
	int upperBound, lowerBound;

	private Bitmap dragBitmap;
	private WindowManager windowManager;
	private WindowManager.LayoutParams windowParams;
	Context context;
	private LinearLayout dragWindowView; // 拖动时显示的View

	private int statusBarHeight; // 顶部状态条的高度
	
	/*
	 * 系统方法
	 */
	public DragGridView(Context context) {
		this(context, null);

	}

	public DragGridView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);

	}

	public DragGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		// getStatusBarHeight casts the context to Activity, so the view must be built with an
		// Activity context.
		statusBarHeight = getStatusBarHeight(context);
		this.context = context;
	}

	// 获取状态栏高度
	private static int getStatusBarHeight(Context context) {
		// Prefers the top of the window's visible frame. When that is 0, it reads the size from
		// the internal status_bar_height dimen through reflection, and if reflection throws it
		// returns 0.
		int statusBarHeight = 0;
		
		Rect frame = new Rect();
		((Activity)context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		int height = frame.top;
		
		if(height == 0){
		
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object o = c.newInstance();
			Field field = c.getField("status_bar_height");
			int resourceId = Integer.parseInt(field.get(o).toString());
			statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		height=statusBarHeight;
		}
		return height;
	}

	/* 创建拖动的View */
	private void createDragView(Object dragData, int x, int y) {
		// The window position is the touch point minus the finger's offset in the item plus the
		// grid's screen offset, less the status bar. With y 300, itemOffsetY 40, windowOffsetY 250
		// and a bar of 50, y is 460.
		windowParams = new WindowManager.LayoutParams();
		windowParams.format = PixelFormat.TRANSLUCENT; // 图片之外其他地方透明
		windowParams.gravity = Gravity.LEFT | Gravity.TOP;
		windowParams.x = x - itemOffsetX + windowOffsetX;
		windowParams.y = y - itemOffsetY + windowOffsetY - statusBarHeight;
		windowParams.alpha = 0.55f; // 透明度
		windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// Not touchable, so the finger's events keep reaching the grid while the copy follows it.
		windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

		 dragWindowView = (LinearLayout)
		LayoutInflater.from(context).inflate(R.layout.item_text_newstype1_layout, null);
		 
		 // Uses dragItemView's params, so it must be set first; dispatchTouchEvent sets it before
		 // scheduling can fire.
		 dragWindowView.setLayoutParams(dragItemView.getLayoutParams());
		 
		TextView textView = (TextView ) dragWindowView.getChildAt(0);
		// dragData must be a KeyValue, or this cast throws.
		textView.setText(((KeyValue)dragData).getValue());
		textView.setTextColor(getResources().getColor(R.color.red));
		 textView.setBackgroundResource(R.drawable.rangle_tran_red);
		 // This shifts the copy right by a quarter of the item width, and the shift persists for
		 // moveDragView. With a width of 200 and an offset of 60, the offset becomes 10 and x
		 // grows by 50.
		 itemOffsetX = itemOffsetX-dragItemView.getWidth()/4;
		 windowParams.x = x - itemOffsetX + windowOffsetX;
		windowManager.addView(dragWindowView, windowParams);
	}

	/**
	 * The null check makes repeated removals harmless.
	 */
	private void removeDragView() {
		if (dragWindowView != null) {
			windowManager.removeView(dragWindowView);
			dragWindowView = null;
		}
	}

	/**
	 *在移动时更新显示View的位置 
	 */
	private void moveDragView(int x, int y) {
		windowParams.x = x - itemOffsetX + windowOffsetX;
		windowParams.y = y - itemOffsetY + windowOffsetY - statusBarHeight;
		windowManager.updateViewLayout(dragWindowView, windowParams);
		updateDragPosition(x, y);

		handler.removeCallbacks(scrollTask); // one scroll loop at a time
		handler.post(scrollTask);

	}
	
	/**
	 * Below lowerBound, the item's target top moves 80 px up, so the content scrolls toward later
	 * rows. Above upperBound it moves 80 px down. Either way the task repeats every 25 ms until
	 * the finger returns to the middle half, always using the last move's currentX and currentY.
	 */
	Runnable scrollTask = new Runnable() {

		@Override
		public void run() {
			int scroll = 0;
			if (currentY > lowerBound) {
				scroll = -80;
				handler.postDelayed(scrollTask, 25);
			} else if (currentY < upperBound) {
				scroll = 80;
				handler.postDelayed(scrollTask, 25);
			} else {
				scroll = 0;
				handler.removeCallbacks(scrollTask);
			}
			updateDragPosition(currentX, currentY); // 手指的坐标改变，拖动位置也改变
			View view = getChildAt(dragPosition - getFirstVisiblePosition());
			smoothScrollToPositionFromTop(dragPosition, view.getTop() + scroll);
		}
	};

	// 创建拖动View
	private Runnable longPressTask = new Runnable() {

		@Override
		public void run() {
			isDragging = true;
			dragItemView.setVisibility(View.INVISIBLE);
			createDragView(dragData, downX, downY);

		}
	};

	/**
	 * Coordinates are in the grid's space and the edges count as inside; a null view gives false.
	 */
	private boolean isPointInView(View view, int x, int y) {
		if (view != null) {
			int viewX = view.getLeft();
			int viewY = view.getTop();
			if (x >= viewX && x <= viewX + view.getWidth() && y >= viewY
					&& y <= viewY + view.getHeight()) // 点的位置在区域内
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Shows the item at the final dragPosition, which updateDragPosition had hidden while the
	 * finger was over it.
	 */
	private void stopDrag() {
		getChildAt(dragPosition - this.getFirstVisiblePosition()).setVisibility(View.VISIBLE);
		removeDragView();
	}

	Object dragData; // 拖动的对象

	/**
	 * Every event still reaches super, so normal clicks and scrolling work until a drag starts.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			handler.postDelayed(longPressTask, dragResponseMs);
			downX = (int) ev.getX(); // 获取点击的坐标
			downY = (int) ev.getY();

			dragPosition = pointToPosition(downX, downY); // 获取点击位置
			// Position 0 and gaps between items can never be dragged, so the long press posted
			// above is withdrawn.
			if(dragPosition == 0||dragPosition==INVALID_POSITION)
			{
				// 该位置不可拖动，取消长按任务
				handler.removeCallbacks(longPressTask);
				return super.dispatchTouchEvent(ev);
			}
			dragItemView = getChildAt(dragPosition - getFirstVisiblePosition()); // 获取拖动对象View
			itemOffsetY = downY - dragItemView.getTop(); // 手指点击位置相对于被拖动对象的偏移量
			itemOffsetX = downX - dragItemView.getLeft();
			// Raw minus local coordinates gives the grid's origin on screen, which createDragView
			// and moveDragView need to place the window.
			windowOffsetY = (int) (ev.getRawY() - downY); // 相对于整个屏幕的坐标的偏移量
			windowOffsetX = (int) (ev.getRawX() - downX);

			upperBound = getHeight() / 4;
			lowerBound = getHeight() * 3 / 4;

			// The data is read at press time, and longPressTask passes it to createDragView.
			dragData = getAdapter().getItem(dragPosition);

			dragItemView.setDrawingCacheEnabled(true); // 保存拖动item产生图片
			dragBitmap = Bitmap.createBitmap(dragItemView.getDrawingCache()); // 根据cache创建一个bitmap
			dragItemView.destroyDrawingCache();
			break;
		case MotionEvent.ACTION_MOVE:
			int moveX = (int) ev.getX();
			int moveY = (int) ev.getY();
			// Moving out of the pressed item before the delay cancels the drag; once dragging,
			// removing the task has no effect.
			if (!isPointInView(dragItemView, moveX, moveY)) {
				handler.removeCallbacks(longPressTask);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			// Ends both loops; the floating copy itself is removed in onTouchEvent through
			// stopDrag.
			handler.removeCallbacks(longPressTask);
			handler.removeCallbacks(scrollTask);
			break;

		}

		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 拖动过程中根据手指位置改变item的显示隐藏，并通知监听器交换位置
	 */

	final void updateDragPosition(int x, int y) {
		int enteredPosition = pointToPosition(x, y);
		if (enteredPosition != dragPosition && enteredPosition != INVALID_POSITION) {
			getChildAt(enteredPosition - getFirstVisiblePosition()).setVisibility(View.INVISIBLE);

			getChildAt(dragPosition - getFirstVisiblePosition()).setVisibility(View.VISIBLE);
			if (changeListener != null) {
				changeListener.onPositionChanged(dragPosition, enteredPosition);
			}
			dragPosition = enteredPosition;
		}

	}

	private OnDragChangeListener changeListener;

	public void setOnChangeListener(OnDragChangeListener changeListener) {
		this.changeListener = changeListener;
	}

	/**
	 * While dragging, every event is consumed so the grid does not scroll or click; isDragging
	 * clears only on up or cancel.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (isDragging && dragWindowView != null) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE:
				currentX = (int) event.getX();
				currentY = (int) event.getY();
				moveDragView(currentX, currentY);
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				stopDrag();
				isDragging = false;
				break;
			}
			return true;
		}
		return super.onTouchEvent(event);
	}

	public void setDragResponseMS(long dragResponseMs) {
		this.dragResponseMs = dragResponseMs;
	}

}
