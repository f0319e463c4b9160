// Stand-in for Google Play's downloader library, which no package registry serves here.
// Only the members this project calls are provided.
package com.google.android.vending.expansion.downloader;

import android.os.Messenger;

/**
 * Requests to the download service, sent through DownloaderServiceMarshaller.
 */
public interface IDownloaderService
{
	/** Registers the messenger the service sends its reports to. */
	void onClientUpdated(Messenger clientMessenger);
}
