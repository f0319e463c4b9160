// Stand-in for Google Play's downloader library, which no package registry serves here.
// Only the members this project calls are provided.
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.os.Messenger;

/**
 * The client end of the connection to the download service.
 */
public interface IStub
{
	/** The messenger the service sends its reports to. */
	Messenger getMessenger();

	void connect(Context c);

	void disconnect(Context c);
}
