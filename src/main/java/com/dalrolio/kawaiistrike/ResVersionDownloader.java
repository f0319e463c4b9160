/*
 * Downloads one file in full for ResUpdateControler. On success it calls
 * ServerResVersionDownloadDone. When the base class gives up, it shows the download-failed message
 * and quits.
 */
package com.dalrolio.kawaiistrike;

import com.dalrolio.kawaiistrike.ks.R;

public class ResVersionDownloader extends ResDownloadCallBack {
	
	private ResUpdateControler mCallBack;
	
	public ResVersionDownloader(String url,String targetDir, String fileName, ResUpdateControler callBack){
		super(url, targetDir, fileName, true);
		this.mCallBack = callBack;
	}
	
	@Override
    public void DownloadDone(int downState, String fileName){
		// The base class handles the failure codes; only success is handled here.
		super.DownloadDone(downState, fileName);
		
		switch (downState) {
		case DownloadTask.DOWNLOAD_SUCESS:
		{
			mCurrentDownloadCount = 0;
			mCallBack.ServerResVersionDownloadDone();
		}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Reached from any failure path in the base class that gives up.
	 */
	protected void NeedQuite(){
		mCallBack.ShowMessageAndQuite(R.string.download_file_failed);
	}

}
