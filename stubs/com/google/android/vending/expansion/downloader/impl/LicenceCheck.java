// Stand-in for Google Play's licence server, which can't be reached from here. It always
// refuses: no key, setting or flag makes a check pass.
package com.google.android.vending.expansion.downloader.impl;

final class LicenceCheck
{
	private LicenceCheck()
	{
	}

	/** Always false: the stand-in licence server refuses every app. */
	static boolean isLicensed()
	{
		return false;
	}
}
