/*
 * Draws two concentric circle outlines and a sweep-gradient disc that turns about the centre.
 * start posts mSweep, which advances mDegrees, redraws and posts itself again, so the loop runs on
 * the view's message queue until the view is detached. onSizeChanged rebuilds the gradient around
 * the new centre.
 */
package com.obnera.mobapp.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * 雷达扫描视图: start() 之后扫描线每 30ms 转 3 度
 */
public class MyRadarView extends View {

	private static final long K_FRAME_DELAY = 30;

	private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mSweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Kept within 0 to 359 by the modulo: 357 plus 3 gives 0.
	 */
	private int mDegrees = 0;
	private boolean isRunning = false;

	private final Runnable mSweep = new Runnable() {
		@Override
		public void run() {
			mDegrees = (mDegrees + 3) % 360;
			invalidate();
			postDelayed(this, K_FRAME_DELAY);
		}
	};

	public MyRadarView(Context context) {
		this(context, null);
	}

	public MyRadarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mCirclePaint.setStyle(Paint.Style.STROKE);
		mCirclePaint.setColor(0x8800FF00);
	}

	public void start() {
		// The flag stops a second start from posting a second loop, which would double the turning
		// speed.
		if (!isRunning) {
			isRunning = true;
			post(mSweep);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Removing the callback ends the loop, and clearing the flag lets start begin it again
		// after the view is attached again.
		removeCallbacks(mSweep);
		isRunning = false;
		super.onDetachedFromWindow();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		mSweepPaint.setShader(new SweepGradient(w / 2f, h / 2f, Color.TRANSPARENT, 0xAA00FF00));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		float r = Math.min(cx, cy);
		// Skips drawing before layout, while the width or height is still 0.
		if (r <= 0) {
			return;
		}
		canvas.drawCircle(cx, cy, r - 1, mCirclePaint);
		canvas.drawCircle(cx, cy, r / 2, mCirclePaint);
		canvas.save();
		// Rotating the canvas turns the gradient's start angle, which is what moves the sweep
		// line.
		canvas.rotate(mDegrees, cx, cy);
		canvas.drawCircle(cx, cy, r - 1, mSweepPaint);
		canvas.restore();
	}
}
