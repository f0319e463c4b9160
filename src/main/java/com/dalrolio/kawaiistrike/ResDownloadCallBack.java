/*
 * Base class for a retried file download. StartDownload builds a DownloadTask, hands it this
 * object as its callback and runs it on the thread pool. Subclasses handle success, reset
 * mCurrentDownloadCount and override NeedQuite, which each failure path calls when giving up.
 */
package com.dalrolio.kawaiistrike;

import android.os.AsyncTask;

public abstract class ResDownloadCallBack {
	
    protected String mURL;
    protected String mTargetDir;    
    protected String mFileName;
    protected boolean mFullDownload;
    
	protected int mCurrentDownloadCount = 0;
	protected DownloadTask mNowTask = null;
	
	public ResDownloadCallBack(String url,String targetDir, String fileName, boolean fullDownload){
		this.mURL = url;
		this.mTargetDir = targetDir;
		this.mFileName = fileName;
		this.mFullDownload = fullDownload;
	}
	
	/**
	 * Each call makes a new task, because an AsyncTask can run only once. Retries come back
	 * through here too, and each one replaces mNowTask.
	 */
	public void StartDownload(){
		mNowTask = new DownloadTask(this.mURL, this.mTargetDir, this.mFileName,
				this, this.mFullDownload);
		// The length is set before execution so the task has it from the start. Subclasses may
		// override GetFileLenght, and the default returns -1.
		mNowTask.mFileLenght = GetFileLenght();
		
		mNowTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
	}
	
	public long GetFileLenght(){
		return -1;
	}
	
	public void onProgressUpdate(int progress){};
	
	/**
	 * Only the four failure codes act here. Success and any other code fall to default and are
	 * left to subclasses.
	 */
	public void DownloadDone(int downState, String fileName){
		switch (downState) {
		case DownloadTask.DOWNLOAD_FAILED:
		{
			// The count survives retries until a subclass resets it on success. With
			// MaxDownloadCount 5, failures one to five retry and the sixth quits.
			mCurrentDownloadCount ++;
			if (mCurrentDownloadCount > ResUpdateControler.MaxDownloadCount) {
				Logger.getInstance().LogError("down load: " + fileName + " from: " + mURL + " failed");
				NeedQuite();
			}else {
				StartDownload();
			}
		}
			break;
		case DownloadTask.WRITE_FILE_FAILED:
		{
			Logger.getInstance().LogError("write file failed: " +  mTargetDir + "/" + fileName);
			NeedQuite();
		}
			break;
		case DownloadTask.URL_EMPTY:
		{
			Logger.getInstance().LogError("empty url: " + mURL);
			NeedQuite();
		}
			break;
		case DownloadTask.CANCLEED:
		{
			Logger.getInstance().LogError("cancel down load");
			NeedQuite();
		}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Clearing mNowTask makes a second Cancel do nothing. The retry count is not reset.
	 */
	public void Cancel(){
		if (mNowTask != null) {
			mNowTask.cancel(true);
			mNowTask = null;
		}
	}
	
	/**
	 * Empty hook: without an override, a final failure is only logged.
	 */
	protected void NeedQuite(){
		
	}
}
