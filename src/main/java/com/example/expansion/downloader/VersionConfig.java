/*
 * Reads the installed package's versionCode through PackageManager with no flags; on a failed
 * lookup the stack trace is printed and callers get version 0.
 */
package com.example.expansion.downloader;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Version numbers of the expansion files the app expects.
 */
public class VersionConfig
{
	/**
	 * The main expansion file carries the app's own versionCode. Returns 0 when the package
	 * can't be looked up.
	 */
	public static int GetMainVersion(Context ctx)
	{
		try
		{
			return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
			return 0;
		}
	}
}
