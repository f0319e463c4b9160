/*
 * Downloads one server config resource-version file through the ResDownloadCallBack base and
 * reports the outcome to the ResUpdateControler. On success it clears the inherited download
 * counter and signals the controller. When the base decides to give up, NeedQuite shows a
 * download-failed message and quits.
 */
package com.dalrolio.kawaiistrike;

import com.dalrolio.kawaiistrike.ks.R;

public class ConfigResVersionDownloader extends ResDownloadCallBack {
    private ResUpdateControler mCallBack ;
    public ConfigResVersionDownloader(final String url,final String localPath, final String filename
            , ResUpdateControler callBack)
    {
        super(url, localPath, filename, true);
        mCallBack = callBack;
    }

    @Override
    public void DownloadDone(int downState, String fileName)
    {
        super.DownloadDone(downState, fileName);
        // Only success is acted on here. Other states are left to the base class handling already
        // run by super.DownloadDone.
        switch(downState)
        {
            case DownloadTask.DOWNLOAD_SUCESS:
            {
                // The counter is reset before notifying the controller, so any next step it starts
                // sees zero.
                mCurrentDownloadCount = 0;
                mCallBack.ServerConfigResVersionDownloadDone();
            }
            default:
                break;
        }
    }

    @Override
    protected void NeedQuite()
    {
        mCallBack.ShowMessageAndQuite(R.string.download_file_failed);
    }
}
