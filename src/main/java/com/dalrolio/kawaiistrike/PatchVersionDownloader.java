package com.dalrolio.kawaiistrike;

import com.dalrolio.kawaiistrike.ks.R;

public class PatchVersionDownloader extends ResDownloadCallBack {

	private ResUpdateControler mCallBack;

	public PatchVersionDownloader(String fileURL, String targetDir,
			String targetFileName, ResUpdateControler callBack) {
		super(fileURL, targetDir, targetFileName, true);
		mCallBack = callBack;
	}

	/**
	 * Only success is handled here. It resets the retry count and tells the controller the
	 * version file arrived. Other results are left to the base class.
	 */
	public void DownloadDone(int downState, String fileName) {
		super.DownloadDone(downState, fileName);
		switch (downState) {
		case DownloadTask.DOWNLOAD_SUCESS: {
			mCurrentDownloadCount = 0;
			mCallBack.PatchVersionDownloadDone();
			break;
		}
		default: {
			break;
		}
		}
	}

	@Override
	protected void NeedQuite() {
		mCallBack.ShowMessageAndQuite(R.string.download_file_failed);
	}

}
