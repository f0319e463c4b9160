/*
 * Maps a response code to a table entry by index, so each entry's position must match its leading
 * number; negative codes and codes past the end fall back, so 9 gives "9:Unknown" and -1002 gives
 * "-1002:Unknown".
 */
package com.ralrefen.util;

/**
 * Texts for the billing response codes that IabResult reports.
 */
public class IabHelper
{
	private static final String[] RESPONSE_DESCRIPTIONS = {
			"0:OK",
			"1:User Canceled",
			"2:Service Unavailable",
			"3:Billing Unavailable",
			"4:Item unavailable",
			"5:Developer Error",
			"6:Error",
			"7:Item Already Owned",
			"8:Item not owned"
	};

	/**
	 * A code from 0 to 8 gives its text; any other code gives a text that names the number.
	 */
	public static String getResponseDesc(int code)
	{
		if (code < 0 || code >= RESPONSE_DESCRIPTIONS.length)
		{
			return code + ":Unknown";
		}
		return RESPONSE_DESCRIPTIONS[code];
	}
}
