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
	 * Only result 1 is handled here. It resets the retry count and tells the controller the
	 * version file arrived. Other results are left to the base class.
	 */
	public void DownloadDone(int int_result, String fileName) {
		super.DownloadDone(int_result, fileName);
		switch (int_result) {
		case 1: {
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
