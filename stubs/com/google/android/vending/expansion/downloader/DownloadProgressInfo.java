// Stand-in for Google Play's downloader library, which no package registry serves here.
// Only the members this project calls are provided.
package com.google.android.vending.expansion.downloader;

/**
 * Bytes downloaded so far out of the total. Travels in a Bundle as two longs.
 */
public class DownloadProgressInfo
{
	public long mOverallTotal;
	public long mOverallProgress;

	/**
	 * The library's constructor also takes time remaining and current speed.
	 */
	public DownloadProgressInfo(long overallTotal, long overallProgress)
	{
		mOverallTotal = overallTotal;
		mOverallProgress = overallProgress;
	}
}
