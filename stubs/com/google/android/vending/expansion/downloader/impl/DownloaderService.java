// Stand-in for Google Play's downloader library, which no package registry serves here.
// Only the members this project calls are provided.
package com.google.android.vending.expansion.downloader.impl;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.IDownloaderClient;

/**
 * Checks the licence before any download. The stand-in licence server always refuses, so each
 * start reports STATE_CONNECTING then STATE_FAILED_UNLICENSED to the client and stops; nothing
 * is ever downloaded.
 */
public class DownloaderService extends Service
{
	private static final String LOG_TAG = "DownloaderService";

	private Messenger mClientMessenger;
	/** The latest state no client has received yet, 0 when there is none. */
	private int mPendingState;

	private final Messenger mServiceMessenger = new Messenger(new Handler(Looper.getMainLooper(),
			new Handler.Callback()
			{
				@Override
				public boolean handleMessage(Message msg)
				{
					if (msg.what != DownloaderServiceMarshaller.MSG_REQUEST_CLIENT_UPDATE)
					{
						return false;
					}
					// The library reads the client messenger from the message's Bundle, not from
					// replyTo.
					mClientMessenger = msg.replyTo;
					if (mPendingState != 0)
					{
						reportState(mPendingState);
					}
					return true;
				}
			}));

	@Override
	public IBinder onBind(Intent intent)
	{
		return mServiceMessenger.getBinder();
	}

	/**
	 * The library's service is abstract and asks a subclass for its public key and salt; this
	 * concrete one needs neither.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		reportState(IDownloaderClient.STATE_CONNECTING);
		if (!LicenceCheck.isLicensed())
		{
			reportState(IDownloaderClient.STATE_FAILED_UNLICENSED);
		}
		stopSelf();
		return START_NOT_STICKY;
	}

	/** Sends the state to the client, or keeps it until a client registers. */
	private void reportState(int state)
	{
		mPendingState = state;
		if (mClientMessenger == null)
		{
			return;
		}
		try
		{
			mClientMessenger.send(DownloaderClientMarshaller.stateMessage(state));
			mPendingState = 0;
		}
		catch (RemoteException e)
		{
			Log.w(LOG_TAG, "client gone, state kept for the next one", e);
			mClientMessenger = null;
		}
	}
}
