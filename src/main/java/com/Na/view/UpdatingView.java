/*
 * Shows update progress: the updating_view layout is inflated into this frame, and its progress
 * bar, percentage label, tip text and version text are driven through the setters. The frame sizes
 * itself from its first child only.
 */
package com.Na.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalrolio.kawaiistrike.ks.R;

import java.util.Locale;

public class UpdatingView extends FrameLayout {

	View mBottomLayout;
	ProgressView mProgressView;
	TextView mProgressTextView;
	TextView mTipTextView;
	TextView mVersionTextView;

	public UpdatingView(Context context) {
		this(context, null);
	}

	public UpdatingView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public UpdatingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.updating_view, this);
		mBottomLayout = view.findViewById(R.id.layout1);
		mProgressView = view.findViewById(R.id.progressView1);
		mProgressTextView = view.findViewById(R.id.textView1);
		mTipTextView = view.findViewById(R.id.textView2);
		mVersionTextView = view.findViewById(R.id.textView3);

		try {
			// A missing font asset is caught and printed; the labels then keep their default
			// typeface.
			Typeface textTypeface = Typeface.createFromAsset(context.getAssets(), "HYQiHeiX1_55W.otf");
			mProgressTextView.setTypeface(textTypeface);
			mTipTextView.setTypeface(textTypeface);
			mVersionTextView.setTypeface(textTypeface);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With children, the first one (the inflated layout root) is measured with this view's own
		// specs and its size is adopted directly, so padding and other children are not counted.
		int childCount = getChildCount();
		if (childCount != 0) {
			View child = getChildAt(0);
			child.measure(widthMeasureSpec, heightMeasureSpec);
			setMeasuredDimension(child.getMeasuredWidth(),
					child.getMeasuredHeight());
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	public void setProgress(float progress) {
		int progressInt;
		// Clamps only the label text: -0.2 shows 0%, 1.3 shows 100%, and 0.456 truncates to 45 and
		// shows 45%; ProgressView still receives the unclamped value.
		if (progress < 0) {
			progressInt = 0;
		} else if (progress > 1) {
			progressInt = 100;
		} else {
			progressInt = (int) (progress * 100);
		}
		mProgressTextView.setText(String.format(Locale.getDefault(), "%d%%", progressInt));
		mProgressView.setProgress(progress);
	}

	public void setVersion(String version) {
		mVersionTextView.setText(version);
	}

	public void setTip(String tip) {
		mTipTextView.setText(tip);
	}

	public void setTip(int tip) {
		mTipTextView.setText(tip);
	}

}
