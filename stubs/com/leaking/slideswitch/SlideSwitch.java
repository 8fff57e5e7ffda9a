// Stand-in for SlideSwitch (com.leaking.slideswitch), which no registry serves: an on/off switch drawn
// as a track and a knob. A tap flips it and tells the listener; setState only sets it.
package com.leaking.slideswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SlideSwitch extends View {
	/** open() when the switch is turned on, close() when it is turned off. */
	public interface SlideListener {
		void open();

		void close();
	}

	private boolean on;
	private SlideListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * Custom attributes such as themeColor, isOpen and shape are not read in this stub, unlike
	 * SlideSwitch, so the colour is fixed and the switch starts off.
	 */
	public SlideSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
	}

	public void setState(boolean on) {
		this.on = on;
		invalidate();
	}

	public void setSlideListener(SlideListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean performClick() {
		setState(!on);
		if (on) {
			listener.open();
		} else {
			listener.close();
		}
		return super.performClick();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float w = getWidth(), h = getHeight();
		paint.setColor(on ? 0xFFD93A3A : Color.LTGRAY);
		canvas.drawRoundRect(new RectF(0, 0, w, h), h / 2, h / 2, paint);
		paint.setColor(Color.WHITE);
		canvas.drawCircle(on ? w - h / 2 : h / 2, h / 2, h / 2 - 2, paint);
	}
}
