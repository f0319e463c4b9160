// Stand-in for Google Play's downloader library, which no package registry serves here.
// Only the members this project calls are provided.
package com.google.android.vending.expansion.downloader;

import android.content.Context;

import com.dalrolio.kawaiistrike.ks.R;

import java.io.File;
import java.util.Locale;

public class Helpers
{
	/** "main.VERSIONCODE.PACKAGENAME.obb", or "patch." in front for the patch file. */
	public static String getExpansionAPKFileName(Context c, boolean mainFile, int versionCode)
	{
		return (mainFile ? "main." : "patch.") + versionCode + "." + c.getPackageName() + ".obb";
	}

	/**
	 * Whether fileName is in the app's obb folder with the given size; a size of -1 accepts any
	 * size. A file of the wrong size is deleted when deleteFileOnMismatch is set.
	 */
	public static boolean doesFileExist(Context c, String fileName, long fileSize,
			boolean deleteFileOnMismatch)
	{
		File obbDir = c.getObbDir();
		if (obbDir == null)
		{
			return false;
		}
		File file = new File(obbDir, fileName);
		if (!file.isFile())
		{
			return false;
		}
		if (fileSize == -1 || file.length() == fileSize)
		{
			return true;
		}
		if (deleteFileOnMismatch)
		{
			file.delete();
		}
		return false;
	}

	public static int getDownloaderStringResourceIDFromState(int state)
	{
		switch (state)
		{
		case IDownloaderClient.STATE_IDLE:
			return R.string.state_idle;
		case IDownloaderClient.STATE_FETCHING_URL:
		case IDownloaderClient.STATE_CONNECTING:
			return R.string.state_connecting;
		case IDownloaderClient.STATE_DOWNLOADING:
			return R.string.state_downloading;
		case IDownloaderClient.STATE_COMPLETED:
			return R.string.state_completed;
		case IDownloaderClient.STATE_FAILED_UNLICENSED:
			return R.string.state_failed_unlicensed;
		// The library gives each of these failures its own string; this stub maps all of them to
		// state_failed.
		case IDownloaderClient.STATE_FAILED_FETCHING_URL:
		case IDownloaderClient.STATE_FAILED_SDCARD_FULL:
		case IDownloaderClient.STATE_FAILED_CANCELED:
		case IDownloaderClient.STATE_FAILED:
			return R.string.state_failed;
		default:
			return R.string.state_unknown;
		}
	}

	/** For example "1.50MB / 10.00MB". Nothing is divided by the total, so a total of 0 is safe. */
	public static String getDownloadProgressString(long overallProgress, long overallTotal)
	{
		final float mb = 1024f * 1024f;
		return String.format(Locale.US, "%.2fMB / %.2fMB", overallProgress / mb, overallTotal / mb);
	}
}
