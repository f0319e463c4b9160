package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the Unity engine's view, which is not rebuilt here: a plain dark view with a label
 * that shows where the game would run, and the pause, resume and quit calls the activity makes.
 */
public class UnityPlayer extends FrameLayout
{
	public UnityPlayer(Context context)
	{
		super(context);
		setBackgroundColor(Color.rgb(16, 32, 64));
		TextView label = new TextView(context);
		label.setText("game view");
		label.setTextColor(Color.WHITE);
		label.setGravity(Gravity.CENTER);
		addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setFocusable(true);
	}

	// The engine's own loop is not run here, so pausing, resuming and quitting have nothing to do.
	public void pause()
	{
	}

	public void resume()
	{
	}

	public void quit()
	{
	}
}
