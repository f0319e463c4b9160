/*
 * Measures usable bytes on the external files folder; MilenoMainActivity must have been created
 * first.
 */
package com.dalrolio.kawaiistrike;

import java.io.File;

public class LoadUtil
{
	/**
	 * Free bytes of the storage that the downloads go to, the game's external files folder.
	 */
	public static long GetFreeSize()
	{
		return new File(MilenoMainActivity.GetFileDir(false)).getUsableSpace();
	}
}
