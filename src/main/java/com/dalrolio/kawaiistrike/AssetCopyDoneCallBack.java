/*
 * Receives a copy task's result and, optionally, its progress fractions.
 */
package com.dalrolio.kawaiistrike;

public abstract class AssetCopyDoneCallBack {
	public abstract void  AssetCopyDone(final boolean result);
	public void onProgressUpdate(float precent)
	{
		
	}
}
