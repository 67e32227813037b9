/*
 * Draws the scanning overlay: onDraw masks the area around a centred square and outlines it. While
 * scanning, it also moves the scan line, dots the tracked points and schedules its own next
 * redraw. Points arrive from another thread, so every use of the list locks it.
 */
package com.obnera.mobapp.zxing.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.obnera.mobapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawn over the camera preview: a dark mask around a centred square frame, a scan line moving
 * down the frame and the points the reader is following. After a decode the mask turns to the
 * result colour until drawViewfinder() is called.
 */
public final class ViewfinderView extends View {
	private static final long ANIMATION_DELAY_MS = 20L;
	private static final int MAX_POINTS = 20;
	private static final int POINT_RADIUS = 6;
	private static final int FRAME_WIDTH = 2;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int maskColor;
	private final int resultColor;
	private final int pointColor;
	private final Drawable scanLine;
	/** Points as fractions of the frame's side, x then y. */
	private final List<float[]> points = new ArrayList<float[]>();
	private boolean resultShown;
	/**
	 * Scan line's distance below the frame's top, advanced on every draw.
	 */
	private int lineOffset;

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Resources resources = context.getResources();
		maskColor = resources.getColor(R.color.viewfinder_mask);
		resultColor = resources.getColor(R.color.result_view);
		pointColor = resources.getColor(R.color.possible_result_points);
		scanLine = resources.getDrawable(R.drawable.qrcode_scan_line);
	}

	/** Back to scanning: clears the result mask and the points. */
	public void drawViewfinder() {
		resultShown = false;
		synchronized (points) {
			points.clear();
		}
		invalidate();
	}

	/** Shows the result mask: a code has been decoded. */
	public void drawResult() {
		resultShown = true;
		invalidate();
	}

	/** Called from the decode thread. */
	public void addPossibleResultPoint(float x, float y) {
		synchronized (points) {
			points.add(new float[] { x, y });
			// Caps the list at 20 by dropping the oldest point, so a long scan keeps only the
			// newest trail.
			if (points.size() > MAX_POINTS) {
				points.remove(0);
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = getWidth();
		int height = getHeight();
		// Frame side is three quarters of the shorter edge: a 1080 by 1920 view gives side 810,
		// left 135, top 555.
		int side = Math.min(width, height) * 3 / 4;
		int left = (width - side) / 2;
		int top = (height - side) / 2;
		int right = left + side;
		int bottom = top + side;

		paint.setStyle(Paint.Style.FILL);
		paint.setColor(resultShown ? resultColor : maskColor);
		canvas.drawRect(0, 0, width, top, paint);
		canvas.drawRect(0, top, left, bottom, paint);
		canvas.drawRect(right, top, width, bottom, paint);
		canvas.drawRect(0, bottom, width, height, paint);

		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(FRAME_WIDTH);
		paint.setColor(Color.WHITE);
		canvas.drawRect(left, top, right, bottom, paint);
		if (resultShown) {
			// No scan line, points or follow-up redraw, so the animation halts until
			// drawViewfinder invalidates again.
			return;
		}

		int lineHeight = Math.max(scanLine.getIntrinsicHeight(), 4);
		// Steps by 1% of the side (810 gives 8) and wraps before the line would pass the frame's
		// bottom; the max of 1 keeps the modulus non-zero when the frame is no taller than the
		// line.
		lineOffset = (lineOffset + Math.max(side / 100, 1)) % Math.max(side - lineHeight, 1);
		scanLine.setBounds(left, top + lineOffset, right, top + lineOffset + lineHeight);
		scanLine.draw(canvas);

		paint.setStyle(Paint.Style.FILL);
		paint.setColor(pointColor);
		synchronized (points) {
			for (float[] point : points) {
				canvas.drawCircle(left + point[0] * side, top + point[1] * side,
						POINT_RADIUS, paint);
			}
		}
		// Only the frame area is invalidated, which keeps the loop running every 20 ms while
		// scanning.
		postInvalidateDelayed(ANIMATION_DELAY_MS, left, top, right, bottom);
	}
}
