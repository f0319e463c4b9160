// Stand-in for Google Play's downloader library, which no package registry serves here.
// Only the members this project calls are provided.
package com.google.android.vending.expansion.downloader;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

/**
 * The client side of the service-to-client messages: the service builds them with stateMessage
 * and the stub made by CreateStub decodes them.
 */
public class DownloaderClientMarshaller
{
	public static final int MSG_ONDOWNLOADSTATE_CHANGED = 10;
	public static final int MSG_ONDOWNLOADPROGRESS = 11;

	public static final String PARAM_NEW_STATE = "newState";
	public static final String PARAM_OVERALL_TOTAL = "overallTotal";
	public static final String PARAM_OVERALL_PROGRESS = "overallProgress";

	/** Extra of the service start intent: the PendingIntent that reopens the client. */
	public static final String EXTRA_PENDING_INTENT = "pendingIntent";

	public static final int NO_DOWNLOAD_REQUIRED = 0;
	/**
	 * In the library DOWNLOAD_REQUIRED is 2, and 1 is LVL_CHECK_REQUIRED.
	 */
	public static final int DOWNLOAD_REQUIRED = 1;

	public static Message stateMessage(int newState)
	{
		Message msg = Message.obtain(null, MSG_ONDOWNLOADSTATE_CHANGED);
		Bundle data = new Bundle();
		data.putInt(PARAM_NEW_STATE, newState);
		msg.setData(data);
		return msg;
	}

	public static IStub CreateStub(final IDownloaderClient itf, final Class<?> downloaderService)
	{
		return new IStub()
		{
			private boolean mBound;

			private final Messenger mMessenger = new Messenger(new Handler(Looper.getMainLooper(),
					new Handler.Callback()
					{
						@Override
						public boolean handleMessage(Message msg)
						{
							Bundle data = msg.getData();
							switch (msg.what)
							{
							case MSG_ONDOWNLOADSTATE_CHANGED:
								itf.onDownloadStateChanged(data.getInt(PARAM_NEW_STATE));
								return true;
							case MSG_ONDOWNLOADPROGRESS:
								// The library sends progress as one Parcelable
								// DownloadProgressInfo, not as two longs.
								itf.onDownloadProgress(new DownloadProgressInfo(
										data.getLong(PARAM_OVERALL_TOTAL),
										data.getLong(PARAM_OVERALL_PROGRESS)));
								return true;
							default:
								return false;
							}
						}
					}));

			private final ServiceConnection mConnection = new ServiceConnection()
			{
				@Override
				public void onServiceConnected(ComponentName name, IBinder binder)
				{
					if (binder != null)
					{
						itf.onServiceConnected(new Messenger(binder));
					}
				}

				@Override
				public void onServiceDisconnected(ComponentName name)
				{
				}
			};

			@Override
			public Messenger getMessenger()
			{
				return mMessenger;
			}

			@Override
			public void connect(Context c)
			{
				if (!mBound)
				{
					// The library puts the client messenger in the bind intent; here the client
					// must send it through onClientUpdated.
					mBound = c.bindService(new Intent(c, downloaderService), mConnection,
							Context.BIND_AUTO_CREATE);
				}
			}

			@Override
			public void disconnect(Context c)
			{
				if (mBound)
				{
					mBound = false;
					c.unbindService(mConnection);
				}
			}
		};
	}

	/**
	 * Starts serviceClass when the main expansion file for the app's versionCode is missing from
	 * the obb folder. Returns DOWNLOAD_REQUIRED (1) then, NO_DOWNLOAD_REQUIRED (0) otherwise.
	 */
	public static int startDownloadServiceIfRequired(Context context,
			PendingIntent notificationClient, Class<?> serviceClass)
			throws PackageManager.NameNotFoundException
	{
		int versionCode = context.getPackageManager()
				.getPackageInfo(context.getPackageName(), 0).versionCode;
		String fileName = Helpers.getExpansionAPKFileName(context, true, versionCode);
		if (Helpers.doesFileExist(context, fileName, -1, false))
		{
			return NO_DOWNLOAD_REQUIRED;
		}
		Intent intent = new Intent(context, serviceClass);
		intent.putExtra(EXTRA_PENDING_INTENT, notificationClient);
		context.startService(intent);
		return DOWNLOAD_REQUIRED;
	}
}
