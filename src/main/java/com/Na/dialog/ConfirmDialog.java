/*
 * Builds a non-cancelable, full-width, centred confirmation dialog with a message and either one
 * or two buttons. Each button dismisses the dialog and then notifies the optional
 * OnConfirmListener, the negative one through onCancel and the positive one through onConfirm.
 * show(int) switches between the one- and two-button layouts by hiding the negative button and
 * zeroing or restoring the positive button's left margin, using mDialogType to skip the work when
 * the layout already matches.
 */
package com.Na.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.dalrolio.kawaiistrike.ks.R;

public class ConfirmDialog extends Dialog {

	public static final int DIALOG_TYPE_ONE_BUTTON = 1;
	public static final int DIALOG_TYPE_TWO_BUTTON = 2;

	private Context mContext;
	private int mDialogType;
	private TextView mContentTextView;
	private Button mNegativeButton;
	private Button mPositiveButton;
	/**
	 * Left margin of the positive button as inflated, kept so two-button mode can restore it after
	 * one-button mode has set it to 0.
	 */
	private int mPositiveButtonLeftMargin;
	private OnConfirmListener mListener;

	public ConfirmDialog(Context context, int theme) {
		super(context, theme);
		init(context);
	}

	@SuppressLint("InflateParams")
	private void init(Context context) {
		mContext = context;
		// Starts as two-button because the inflated layout shows both buttons; show(int) compares
		// against this to decide whether anything must change.
		mDialogType = DIALOG_TYPE_TWO_BUTTON;
		Window dialogWindow = getWindow();
		dialogWindow.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		lp.y = 0;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialogWindow.setAttributes(lp);
		// The back key and outside taps cannot close it, so the exits are the two buttons or a
		// dismiss from other code.
		setCancelable(false);

		View dialogView = LayoutInflater.from(mContext).inflate(
				R.layout.dialog_confirm, null);
		setContentView(dialogView);

		mContentTextView = findViewById(R.id.textView2);
		mNegativeButton = findViewById(R.id.button1);
		mPositiveButton = findViewById(R.id.button2);

		ViewGroup.MarginLayoutParams lps = (ViewGroup.MarginLayoutParams) mPositiveButton
				.getLayoutParams();
		mPositiveButtonLeftMargin = lps.leftMargin;
		// A font that cannot be loaded throws here; the exception is printed and the widgets keep
		// their default typeface.
		try {

			Typeface buttonTypeface = Typeface.createFromAsset(
					mContext.getAssets(), "MFLIHEI_NONCOMMERCIAL_REGULAR.OTF");
			Typeface textTypeface = Typeface.createFromAsset(mContext.getAssets(), "HYQiHeiX1_55W.otf");

			mNegativeButton.setTypeface(buttonTypeface);
			mPositiveButton.setTypeface(buttonTypeface);
			mContentTextView.setTypeface(textTypeface);

		} catch (Exception e) {
			e.printStackTrace();
		}

		mNegativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (mListener != null) {
					mListener.onCancel();
				}
			}
		});

		mPositiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (mListener != null) {
					mListener.onConfirm();
				}
			}
		});
	}

	public void show(int buttonType) {
		// An unrecognised buttonType leaves the layout and mDialogType unchanged, but the dialog
		// is still shown.
		if (buttonType != mDialogType) {
			if (buttonType == DIALOG_TYPE_ONE_BUTTON) {
				mDialogType = buttonType;
				mNegativeButton.setVisibility(View.GONE);
				ViewGroup.MarginLayoutParams lps = (ViewGroup.MarginLayoutParams) mPositiveButton
						.getLayoutParams();
				lps.leftMargin = 0;
			} else if (buttonType == DIALOG_TYPE_TWO_BUTTON) {
				mDialogType = buttonType;
				mNegativeButton.setVisibility(View.VISIBLE);
				ViewGroup.MarginLayoutParams lps = (ViewGroup.MarginLayoutParams) mPositiveButton
						.getLayoutParams();
				lps.leftMargin = mPositiveButtonLeftMargin;
			}
		}
		super.show();
	}

	public void setContent(String content) {
		mContentTextView.setText(content);
	}

	public void setContent(int content) {
		mContentTextView.setText(content);
	}

	public void setPositiveButtonText(String btnText) {
		mPositiveButton.setText(btnText);
	}

	public void setNegativeButtonText(String btnText) {
		mNegativeButton.setText(btnText);
	}

	public void setOnConfirmListener(OnConfirmListener listener) {
		mListener = listener;
	}

	public interface OnConfirmListener {
		void onConfirm();
		void onCancel();
	}

}
