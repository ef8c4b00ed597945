/*
 * Draws a scan overlay each time the view is invalidated: translucent black bands cover everything
 * outside a centred frame, which is then outlined in green; drawViewfinder only requests that
 * redraw.
 */
package cn.dalrorix.bookshare.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the camera preview: darkens all but a centred frame, where the barcode should go.
 */
public final class ViewfinderView extends View {
	private final Paint paint = new Paint();
	private final Rect frame = new Rect();

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void drawViewfinder() {
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = getWidth();
		int height = getHeight();
		// The frame is three quarters of the view's width and half that tall, e.g. a 1080 by 1920
		// view gives a frame from (135, 757) to (945, 1162).
		int frameWidth = width * 3 / 4;
		int frameHeight = frameWidth / 2;
		frame.set((width - frameWidth) / 2, (height - frameHeight) / 2, (width + frameWidth) / 2, (height + frameHeight) / 2);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0x60000000);
		// Four bands, above the frame, left and right of it at its height, and below it, so the
		// frame itself stays undimmed.
		canvas.drawRect(0, 0, width, frame.top, paint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
		canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
		canvas.drawRect(0, frame.bottom, width, height, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.GREEN);
		canvas.drawRect(frame, paint);
	}
}
