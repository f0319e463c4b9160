/*
 * The flow runs from onCreate through the storage-permission check to StartCheckObb. StartCheckObb
 * either goes on to the game or starts the download service. While the download runs, the client
 * stub connected in onStart delivers the service connection, then state and progress callbacks.
 * These drive the UpdatingView and, on failure, a resume-or-exit dialog. mStateStr is shared
 * between state and progress updates, so the tip shows the current state text followed by the
 * progress string.
 */
package com.example.expansion.downloader;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.Na.view.UpdatingView;
import com.dalrolio.kawaiistrike.MilenoMainActivity;
import com.dalrolio.kawaiistrike.ks.R;
import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.Helpers;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.vending.expansion.downloader.IDownloaderService;
import com.google.android.vending.expansion.downloader.IStub;

/**
 * Ensures the main expansion file is present, downloading it through SampleDownloaderService if
 * needed, then starts MilenoMainActivity.
 */
public class SampleDownloaderActivity extends Activity implements IDownloaderClient {
	private static final String LOG_TAG = "LVLDownloader";
	/**
	 * Matched against requestCode in onRequestPermissionsResult.
	 */
	private static int REQUESTPERMISSION = 1001;
	private ProgressBar pb_circleProgress;

	private UpdatingView mUpdatingView;
	private int mState;
	private IDownloaderService mRemoteService;
	private IStub mDownloaderClientStub;
	private String mStateStr = "";

	/**
	 * Repeated states are skipped, so the state text is fetched and shown only when it changes.
	 */
	private void setState(int newState) {
		if (mState != newState) {
			mState = newState;
			mStateStr = getResources().getString(
					Helpers.getDownloaderStringResourceIDFromState(newState));
			UpdateMessageInfo(mStateStr);
		}
	}

	/**
	 * The true argument selects the main expansion file, and its name is built from the version
	 * that VersionConfig reports.
	 */
	boolean expansionFilesDelivered() {
		String fileName = Helpers.getExpansionAPKFileName(this, true,
				VersionConfig.GetMainVersion(this));
		return Helpers.doesFileExist(this, fileName, -1, false);
	}

	/**
	 * Finishing after startActivity removes this activity, so Back from the game does not return
	 * here.
	 */
	public void CheckObbFinish() {
		// start game and close self
		Intent intent = new Intent(this, MilenoMainActivity.class);
		this.startActivity(intent);
		this.finish();
	}

	/**
	 * Every success path reaches the game through here: file already present, no download
	 * required, or download completed.
	 */
	void validateXAPKZipFiles() {
		CheckObbFinish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mileno_main);

		FindView();
		// The stub is created before the permission check because onStart connects it whatever the
		// outcome.
		mDownloaderClientStub = DownloaderClientMarshaller.CreateStub(this,
				SampleDownloaderService.class);

		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
					REQUESTPERMISSION);
		}else {
			StartCheckObb();
		}
		
		
		
		
	}

	@SuppressLint("NewApi") @Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		
		if (requestCode == REQUESTPERMISSION) {
			// An empty result, which Android gives when the request is interrupted, leaves the
			// activity waiting with no further action.
			if (permissions.length<=0) {
				// do nothing
			}else if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					StartCheckObb();
				}else{
					// With the permission refused, the game never starts: the dialog's only button
					// closes the activity.
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setMessage(R.string.get_local_file_failed);
					builder.setTitle(R.string.mwex_confirm_dialog_title);

					builder.setPositiveButton(R.string.mwex_confirm_dialog_positive_btn_text, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							SampleDownloaderActivity.this.finish();
						}
					});
					builder.create().show();
				}
			}
		}
	}
	
	public void StartCheckObb(){
		if (!expansionFilesDelivered()) {
			try {
				Intent launchIntent = SampleDownloaderActivity.this.getIntent();
				// The notification intent copies the launch action and categories, so tapping it
				// reopens this activity. CLEAR_TOP reuses a running instance.
				Intent intentToLaunchThisActivityFromNotification = new Intent(this,
						this.getClass());
				intentToLaunchThisActivityFromNotification.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intentToLaunchThisActivityFromNotification.setAction(launchIntent.getAction());

				if (launchIntent.getCategories() != null) {
					for (String category : launchIntent.getCategories()) {
						intentToLaunchThisActivityFromNotification.addCategory(category);
					}
				}

				PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
						intentToLaunchThisActivityFromNotification, PendingIntent.FLAG_UPDATE_CURRENT);

				// With nothing to download no service runs and no callback comes: go on to the game.
				if (DownloaderClientMarshaller.startDownloadServiceIfRequired(this,
						pendingIntent, SampleDownloaderService.class) == DownloaderClientMarshaller.NO_DOWNLOAD_REQUIRED) {
					validateXAPKZipFiles();
				}

			} catch (PackageManager.NameNotFoundException e) {
				Log.e(LOG_TAG, "Cannot find own package! MAYDAY!");
				e.printStackTrace();
			}
		} else {
			validateXAPKZipFiles();
		}
	}

	@Override
	protected void onStart() {
		// Pairing connect here with disconnect in onStop means no state or progress callbacks
		// arrive while the activity is stopped.
		if (null != mDownloaderClientStub) {
			mDownloaderClientStub.connect(this);
		}
		super.onStart();
	}

	@Override
	protected void onStop() {
		if (null != mDownloaderClientStub) {
			mDownloaderClientStub.disconnect(this);
		}
		super.onStop();
	}

	@Override
	public void onServiceConnected(Messenger m) {
		// Registering the stub's messenger is what lets the service send state and progress to
		// this client.
		mRemoteService = DownloaderServiceMarshaller.CreateProxy(m);
		mRemoteService.onClientUpdated(mDownloaderClientStub.getMessenger());
	}

	private void FindView() {
		mUpdatingView = findViewById(R.id.view1);

		pb_circleProgress = findViewById(R.id.circleBar);
		pb_circleProgress.setVisibility(View.INVISIBLE);
	}

	public void UpdateProgressBar(float precent) {
		final float showPrecent;
		// Values are clamped at the bottom only: -1 and 0.0004 show as 0, and 0.25 shows as 0.25.
		if (precent < 0) {
			showPrecent = 0;
		} else if (precent < 0.001f) {
			showPrecent = 0;
		} else {
			showPrecent = precent;
		}
		mUpdatingView.setProgress(showPrecent);
	}

	public void UpdateMessageInfo(String info) {
		mUpdatingView.setTip(info);
	}

	@Override
	public void onDownloadStateChanged(int newState) {
		setState(newState);
		switch (newState) {
		// All four failure states share one dialog: resume re-runs the full check, exit ends the
		// process.
		case IDownloaderClient.STATE_FAILED_CANCELED:
		case IDownloaderClient.STATE_FAILED:
		case IDownloaderClient.STATE_FAILED_FETCHING_URL:
		case IDownloaderClient.STATE_FAILED_UNLICENSED:
			DialogInterface.OnClickListener buttonListener_fail = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Resume button was clicked.
					dialog.dismiss();
					// Re-running the check starts the service again if the file is still missing.
					StartCheckObb();
				}
			};

			DialogInterface.OnClickListener buttonListener_ex = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Exit button was clicked.
					dialog.dismiss();
					System.exit(0);
				}
			};
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(R.string.download_error);
			builder.setTitle(R.string.mwex_confirm_dialog_title);

			builder.setPositiveButton(R.string.mwex_confirm_dialog_positive_btn_text, buttonListener_fail);
			builder.setNegativeButton(R.string.mwex_confirm_dialog_negative_btn_text, buttonListener_ex);
			builder.create().show();

			break;
		case IDownloaderClient.STATE_COMPLETED:
			validateXAPKZipFiles();
			break;
		}
	}

	@Override
	public void onDownloadProgress(DownloadProgressInfo progress) {
		// Multiplying by 1.f forces float division: 25 of 100 gives 0.25, where whole-number
		// division would give 0 until the download completes.
		UpdateProgressBar(progress.mOverallProgress * 1.f
				/ progress.mOverallTotal);
		UpdateMessageInfo(mStateStr
				+ " : "
				+ Helpers.getDownloadProgressString(progress.mOverallProgress,
						progress.mOverallTotal));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
