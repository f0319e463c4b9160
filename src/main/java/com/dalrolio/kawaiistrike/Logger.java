/*
 * Every method writes through android.util.Log under one tag and checks its flag on each call, so
 * a flag turned on later takes effect at once. LogException is gated by the error flag and passes
 * the exception along, so its stack trace is logged too.
 */
package com.dalrolio.kawaiistrike;

import android.util.Log;

/**
 * The game's log. Each kind of message is written only while its flag is on; LoadClientData turns
 * all three on when ClientData asks for logging.
 */
public class Logger
{
	public static boolean enableLog = false;
	public static boolean enableLogWarning = false;
	public static boolean enableLogError = false;
	private static final String TAG = "com.Na.Mileno";
	private static Logger m_instance = new Logger();

	public static Logger getInstance()
	{
		return m_instance;
	}

	public void Log(String message)
	{
		if (enableLog)
		{
			Log.i(TAG, message);
		}
	}

	public void LogError(String message)
	{
		if (enableLogError)
		{
			Log.e(TAG, message);
		}
	}

	public void LogException(Exception e)
	{
		if (enableLogError)
		{
			Log.e(TAG, "exception: " + e, e);
		}
	}
}
