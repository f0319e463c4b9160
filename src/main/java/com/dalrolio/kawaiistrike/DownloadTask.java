/*
 * Work runs in doInBackground on a worker thread. Each byte count is published as a delta, which
 * onProgressUpdate adds up on the UI thread and forwards to the callback. onPostExecute passes the
 * result code to the callback and, on DOWNLOAD_FAILED, sends back the negated total so the
 * callback's progress returns to where it started.
 */
package com.dalrolio.kawaiistrike;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads mUrl to mDownloadPath/mDownloadFileName on a background thread. An existing file is
 * resumed from its current length unless fullDownload is set or the server answers without partial
 * content. The result is one of the codes below and is handed to the callback's DownloadDone.
 */
public class DownloadTask extends AsyncTask<String, Integer, Integer> {
	private String mUrl;
	public static final int DOWNLOAD_SUCESS = 1;
	public static final int DOWNLOAD_FAILED = 2;
	public static final int WRITE_FILE_FAILED = 3;
	public static final int URL_EMPTY = 4;
	public static final int CANCLEED = 5;
	/**
	 * -1 means the expected size is unknown. When it is zero or more and the file on disk is at
	 * least this long, the task reports success without reading anything.
	 */
	public long mFileLenght = -1;
	/**
	 * Running sum of every progress delta, including negative ones, used to roll back progress on
	 * failure.
	 */
	private int mDownLoadSize = 0;
	private final ResDownloadCallBack mCallBack;
	private String mDownloadPath ;  
	private String mDownloadFileName;
    private final boolean mFullDownload;
	public DownloadTask(final String urlTask, final String downloadPath
			, final String downloadFileName, 
			final ResDownloadCallBack callback, boolean fullDownload) {
		super();
		mUrl = urlTask;
		mCallBack = callback;
		mDownloadPath = downloadPath;
		mDownloadFileName = downloadFileName;
        mFullDownload = fullDownload;
	    mDownLoadSize = 0;
	}
	
	@Override
	protected Integer doInBackground(String... params) { 
		if(mUrl == null)
		{
			return URL_EMPTY;
		}
		Log.d("com.Na.Mileno", "url is:" + mUrl);
		InputStream inputstream = null;
		boolean inputstreamOpened = false;
		boolean outputOpened = false;
		boolean randomFileOpened = false;
		RandomAccessFile randomFile = null;
		OutputStream outputstream = null;
		try {
			URL url = new URL(mUrl);
			HttpURLConnection conn = (HttpURLConnection) url
					.openConnection();
			// A connect or read stall longer than three seconds throws and ends as DOWNLOAD_FAILED
			// through the catch below.
			conn.setConnectTimeout(3000);
			conn.setReadTimeout(3000);
			if(isCancelled())
			{
				return CANCLEED;
			} 
			File directory = new File(mDownloadPath);
			if(!directory.exists())
			{
				// mkdir creates only the last directory level; missing parents of the target file
				// are created with mkdirs further down.
				directory.mkdir();
			}
			File fileName = new File(mDownloadPath + File.separator + mDownloadFileName);
            // Deleting the old file sends a full download into the fresh-file branch below.
            if(mFullDownload && fileName.exists())
            {
                fileName.delete();
            }
			File pathDirectory = fileName.getParentFile();
			if(!pathDirectory.exists())
			{
				pathDirectory.mkdirs();
			}
			// Byte offset at which writing starts; it stays 0 for a new file.
			long readedSize = 0;
			if(!fileName.exists())
			{
				System.out.println("dowload all: " + mDownloadFileName);
				fileName.createNewFile(); 
				
				outputstream = new FileOutputStream(fileName);
				outputOpened = true;
				
				conn.connect();
				inputstream = conn.getInputStream();
				inputstreamOpened = true;
			}
			else
			{				
				readedSize = fileName.length();
				// Bytes already on disk count as progress, so with 4000 bytes present the callback
				// first receives 4000.
				publishProgress((int) readedSize);
				// For example, with mFileLenght 10000 and 10000 bytes on disk, success is returned
				// before any connection is made.
				if(mFileLenght >=0 && mFileLenght <= readedSize)
				{
					return DOWNLOAD_SUCESS;
				}
				// resume from the end of the partially downloaded file
				conn.setRequestProperty("Range", "bytes="+readedSize+"-");
				conn.connect(); 
					inputstream = conn.getInputStream();
					inputstreamOpened = true;
					
					System.out.println("readedSize < totalLength ");
					randomFile = new RandomAccessFile(fileName, "rw");
					randomFileOpened = true;
					// A server that ignores the range sends the whole file, which replaces the part on
					// disk, so its bytes are taken back out of the progress.
					if(conn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL)
					{
						randomFile.setLength(0);
						publishProgress((int) -readedSize);
						readedSize = 0;
					}
					// Places the write position at the end of the kept part, or at 0 after the
					// file was truncated above.
					randomFile.seek(readedSize);
				
			}

			int i = -1;
			int bufLength = 8 * 1024;
			byte[] buffer = new byte[bufLength];
			// The loop ends when read returns -1 at end of stream; a zero-length read would also
			// end it.
			while ((i = inputstream.read(buffer)) > 0) {
				if(outputstream != null)
				{
					outputstream.write(buffer, 0, i);
				}
				else if(randomFile != null)
				{
					randomFile.write(buffer, 0, i);
				}
				// Each chunk's size is published as a delta rather than a running total.
				publishProgress(i);
				if (isCancelled()) {
					inputstream.close();
					if(outputstream != null)
					{
					    outputstream.flush();
						outputstream.close();		   
					}
					else if(randomFile != null)
					{
						randomFile.close();		    
					}
					return CANCLEED;
				}
			} 
			if(outputstream != null)
			{ 
				outputstream.flush();
			}

		} catch (Exception e) {
			Logger.getInstance().LogException(e);
			return DOWNLOAD_FAILED;
		} finally {
			// Because this finally block returns, a failure while closing replaces whatever result
			// the try block produced with WRITE_FILE_FAILED.
			try { 
				if(inputstreamOpened)
				{
					inputstream.close();		    
				}
				if(outputOpened)
				{
					outputstream.close();		    
				}
				if(randomFileOpened)
				{
					randomFile.close();		    
				}
			} catch (Exception e) {
				Logger.getInstance().LogException(e); 
				return WRITE_FILE_FAILED;
			}
		}
		return DOWNLOAD_SUCESS;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		// values[0] can be negative when a resume is discarded, and the sum follows it.
		mDownLoadSize += values[0];
		mCallBack.onProgressUpdate(values[0]);
	}

	@Override
	protected void onCancelled(Integer result) {
		// AsyncTask calls onCancelled instead of onPostExecute for a cancelled task, so the
		// callback's DownloadDone never receives CANCLEED.
		super.onCancelled();
	}

	@Override
	protected void onPostExecute(Integer result) {
		super.onPostExecute(result);
		// The callback sees the result before the rollback. For example, after 6000 bytes are
		// published and the download then fails, -6000 is sent next.
		mCallBack.DownloadDone(result, mDownloadFileName);
		switch(result)
		{
		case DOWNLOAD_FAILED:
		{
			mCallBack.onProgressUpdate(-mDownLoadSize);
			mDownLoadSize = 0;
		}
		break;
		}
	}

	/**
	 * Sends a HEAD request and returns the Content-Length on HTTP 200. Any other response or an
	 * exception gives 0, and an unknown length gives getContentLength's -1.
	 */
	private long GetLength() { 
		long length = 0;
		try { 
			URL url = new URL(mUrl);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();

			conn.setConnectTimeout(3000);
			conn.setReadTimeout(3000);
			conn.setRequestMethod("HEAD"); 

			conn.connect();
			if(conn.getResponseCode() == HttpURLConnection.HTTP_OK)
			{
				length = conn.getContentLength();
			}
			else
			{
				Log.w("com.Na.Mileno", "getlength responsecode: " + conn.getResponseCode());
			}
		} catch (Exception e) {
			Logger.getInstance().LogException(e);
			length = 0;
			e.printStackTrace();
		}

		return length;
	}
}
