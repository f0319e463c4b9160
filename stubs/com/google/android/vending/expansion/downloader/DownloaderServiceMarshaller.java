// Stand-in for Google Play's downloader library, which no package registry serves here.
// Only the members this project calls are provided.
package com.google.android.vending.expansion.downloader;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

/**
 * The service side of the client-to-service messages: CreateProxy builds them and
 * DownloaderService decodes them.
 */
public class DownloaderServiceMarshaller
{
	private static final String LOG_TAG = "DownloaderServiceMarshaller";

	/** Carries the client's messenger in Message.replyTo. */
	public static final int MSG_REQUEST_CLIENT_UPDATE = 6;

	public static IDownloaderService CreateProxy(final Messenger msg)
	{
		return new IDownloaderService()
		{
			@Override
			public void onClientUpdated(Messenger clientMessenger)
			{
				Message message = Message.obtain(null, MSG_REQUEST_CLIENT_UPDATE);
				// The library puts the messenger in the message's Bundle instead of replyTo.
				message.replyTo = clientMessenger;
				try
				{
					msg.send(message);
				}
				catch (RemoteException e)
				{
					Log.e(LOG_TAG, "download service unreachable", e);
				}
			}
		};
	}
}
