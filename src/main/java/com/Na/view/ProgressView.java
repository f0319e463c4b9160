/*
 * Draws a clamped fraction as a bar: setProgress stores the fraction and invalidates, and onDraw
 * paints the full track and then the fill over it from the left edge.
 */
package com.Na.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dalrolio.kawaiistrike.ks.R;

/**
 * A progress bar: the fraction done drawn as a filled bar over a plain track.
 */
public class ProgressView extends View {

	private final Paint mTrackPaint = new Paint();
	private final Paint mFillPaint = new Paint();
	private float mProgress;

	public ProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTrackPaint.setColor(context.getResources().getColor(R.color.progress_track));
		mFillPaint.setColor(context.getResources().getColor(R.color.progress_fill));
	}

	/**
	 * Values outside 0..1 are drawn as empty or full.
	 */
	public void setProgress(float progress) {
		mProgress = Math.max(0, Math.min(1, progress));
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawRect(0, 0, getWidth(), getHeight(), mTrackPaint);
		// The fill width is the view width times the fraction: a 200-pixel view at 0.25 fills 50
		// pixels, and at 0 the rectangle has no width.
		canvas.drawRect(0, 0, getWidth() * mProgress, getHeight(), mFillPaint);
	}
}
