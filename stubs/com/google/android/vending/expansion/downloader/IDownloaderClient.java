// Stand-in for Google Play's downloader library, which no package registry serves here.
// Only the members this project calls are provided.
package com.google.android.vending.expansion.downloader;

import android.os.Messenger;

/**
 * Receives the download service's reports, delivered through DownloaderClientMarshaller.
 */
public interface IDownloaderClient
{
	int STATE_IDLE = 1;
	int STATE_FETCHING_URL = 2;
	int STATE_CONNECTING = 3;
	int STATE_DOWNLOADING = 4;
	int STATE_COMPLETED = 5;
	/**
	 * The library's paused states, 6 to 14, are not defined here.
	 */
	int STATE_FAILED_UNLICENSED = 15;
	int STATE_FAILED_FETCHING_URL = 16;
	int STATE_FAILED_SDCARD_FULL = 17;
	int STATE_FAILED_CANCELED = 18;
	int STATE_FAILED = 19;

	/** m is the service's messenger, for DownloaderServiceMarshaller.CreateProxy. */
	void onServiceConnected(Messenger m);

	void onDownloadStateChanged(int newState);

	void onDownloadProgress(DownloadProgressInfo progress);
}
