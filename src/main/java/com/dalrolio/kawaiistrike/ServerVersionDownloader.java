/*
 * Downloads one file in full for ResUpdateControler and reports success through
 * ServerVersionDownloadDone. It differs from ResVersionDownloader only in that callback. A final
 * failure shows the download-failed message and quits through the controller.
 */
package com.dalrolio.kawaiistrike;

import com.dalrolio.kawaiistrike.ks.R;

public class ServerVersionDownloader extends ResDownloadCallBack {
    
    private ResUpdateControler mCallBack;
    
    public ServerVersionDownloader(String url,String targetDir, String fileName, ResUpdateControler callBack){
        super(url, targetDir, fileName, true);
        this.mCallBack = callBack;
    }
    
    @Override
    public void DownloadDone(int downState, String fileName){
        // The base class already handles the failure codes, including retries and quitting, so
        // only success is handled here.
        super.DownloadDone(downState, fileName);
        
        switch (downState) {
        case DownloadTask.DOWNLOAD_SUCESS:
        {
            mCurrentDownloadCount = 0;
            mCallBack.ServerVersionDownloadDone();
        }
            break;
        default:
            break;
        }
    }
    
    /**
     * Called once retries run out, or at once on a write failure, an empty URL or a cancel.
     */
    protected void NeedQuite(){
        mCallBack.ShowMessageAndQuite(R.string.download_file_failed);
    }

}
