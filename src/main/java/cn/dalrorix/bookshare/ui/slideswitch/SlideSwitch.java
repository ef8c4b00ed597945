package cn.dalrorix.bookshare.ui.slideswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch: a rounded track (green when on, grey when off) with a white knob at the end of
 * the current state. A tap flips the state and tells the listener; setState does not.
 */
public class SlideSwitch extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF track = new RectF();
	private boolean isOpen;
	private SlideListener slideListener;

	public SlideSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
	}

	public void setState(boolean isOpen) {
		this.isOpen = isOpen;
		invalidate();
	}

	public void setSlideListener(SlideListener slideListener) {
		this.slideListener = slideListener;
	}

	@Override
	public boolean performClick() {
		setState(!isOpen);
		if (slideListener != null) {
			if (isOpen) {
				slideListener.open();
			} else {
				slideListener.close();
			}
		}
		return super.performClick();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float radius = getHeight() / 2f;
		track.set(0, 0, getWidth(), getHeight());
		paint.setColor(isOpen ? 0xff4cd964 : 0xffcccccc);
		canvas.drawRoundRect(track, radius, radius, paint);
		paint.setColor(Color.WHITE);
		canvas.drawCircle(isOpen ? getWidth() - radius : radius, radius, radius - 2, paint);
	}

	public interface SlideListener {
		void open();

		void close();
	}
}
