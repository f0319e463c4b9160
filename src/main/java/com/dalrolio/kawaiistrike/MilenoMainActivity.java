/*
 * Runs the engine activity and lays the update screen over it, then hands the update to
 * ResUpdateControler. The controller calls back through the public methods to set the version,
 * progress, tip and spinner, and finally calls ResUpdateComplete. mInstance holds the most
 * recently created activity so that static GetFileDir can reach its folders; it is set in onCreate
 * and never cleared. The client data is loaded in every onCreate, but updating starts only when
 * ResManager opened the data for the main version.
 */
package com.dalrolio.kawaiistrike;

import Mileno.Core.FileReaderProxy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.Na.asset.ResManager;
import com.Na.view.UpdatingView;
import com.dalrolio.kawaiistrike.ks.R;
import com.dalrolio.kawaiistrike.ks.UnityPlayerActivity;
import com.example.expansion.downloader.VersionConfig;

/**
 * The game activity: the engine's view with the update views over it until ResUpdateControler has
 * brought the resources up to date.
 */
public class MilenoMainActivity extends UnityPlayerActivity {
	private static MilenoMainActivity mInstance;
	private static String mVersionNum = "";
	private View mUpdateLayout;
	private UpdatingView mUpdatingView;
	private ProgressBar pb_circleProgress;
	private ResUpdateControler mResUpdateControler;
	private long mStartUpdateTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first, so that GetFileDir, and LoadUtil through it, work for everything run from
		// here on.
		mInstance = this;
		boolean dataOpened = ResManager.InitData(this, VersionConfig.GetMainVersion(this));
		FileReaderProxy.RegisterReadFileHandler(new ReadFile());

		// Inflated with no parent and added over the engine view to fill the window; the kept
		// reference lets ResUpdateComplete take it away later.
		mUpdateLayout = LayoutInflater.from(this).inflate(R.layout.activity_mileno_main, null);
		addContentView(mUpdateLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		mUpdatingView = findViewById(R.id.view1);
		pb_circleProgress = findViewById(R.id.circleBar);
		// The spinner stays hidden until ShowCircleBar(true).
		pb_circleProgress.setVisibility(View.INVISIBLE);

		mResUpdateControler = new ResUpdateControler(this, this);
		mResUpdateControler.LoadClientData();
		// When the data did not open, no update runs and the update screen stays in place.
		if (dataOpened) {
			mResUpdateControler.UpdateRes();
		}
	}

	@Override
	protected void onDestroy() {
		// The controller is released before the parent's teardown runs.
		mResUpdateControler.OnDestroy();
		super.onDestroy();
	}

	/**
	 * The root of the external files folder when inner is false, the app's private files folder
	 * otherwise.
	 */
	public static String GetFileDir(boolean inner) {
		if (inner) {
			return mInstance.getFilesDir().getAbsolutePath();
		}
		return mInstance.getExternalFilesDir(null).getAbsolutePath();
	}

	public static void SetVersionNum(String version) {
		mVersionNum = version;
	}

	/**
	 * Takes the update views away so that the game view shows.
	 */
	public void ResUpdateComplete(boolean updated) {
		Logger.getInstance().Log("res update complete, updated: " + updated + ", version: " + mVersionNum);
		ViewGroup parent = (ViewGroup) mUpdateLayout.getParent();
		// The parent is null once the layout has been removed, so a second call does nothing.
		if (parent != null) {
			parent.removeView(mUpdateLayout);
		}
	}

	public boolean IsNetworkAvailable() {
		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// A null NetworkInfo means there is no active network, which counts as unavailable.
		return info != null && info.isConnected();
	}

	public void SetStartUpdateTime() {
		mStartUpdateTime = System.currentTimeMillis();
	}

	public void SetEndUpdateTime() {
		Logger.getInstance().Log("update took " + (System.currentTimeMillis() - mStartUpdateTime) + " ms");
	}

	public void UpdateVersionNum(String version) {
		mUpdatingView.setVersion(version);
	}

	public void UpdateProgressBar(float precent) {
		final float showPrecent;
		// Values below 0.001 are shown as exactly 0: 0.0004 draws an empty bar.
		if (precent < 0.001f) {
			showPrecent = 0;
		} else {
			showPrecent = precent;
		}
		mUpdatingView.setProgress(showPrecent);
	}

	public void UpdateMessageInfo(int info) {
		mUpdatingView.setTip(info);
	}

	public void ShowCircleBar(boolean isShow) {
		pb_circleProgress.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
	}
}
