/*
 * Downloads one resource described by a DownloadData entry and, when asked, decompresses it with
 * LZMA on a background task before telling the ResUpdateControler it is done. DownloadDone checks
 * the size, then starts DecompressLZMAFileTask, retries the download, or reports completion
 * directly when no decompression is needed. The task sends fractional progress through
 * DecompressProgressUpdate and its outcome through DecompressDone. DecompressDone resets the retry
 * count on success and quits on failure. mCurrentDownloadCount, inherited from
 * ResDownloadCallBack, is the retry counter these paths share.
 */
package com.dalrolio.kawaiistrike;

import Mileno.Core.ResLoadHelper;

import SevenZip.ICodeProgress;

import android.content.Context;
import android.os.AsyncTask;

import com.dalrolio.kawaiistrike.ks.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ResDataDownloader extends ResDownloadCallBack {
	
	private ResUpdateControler.DownloadData mData;
	private ResUpdateControler mCallBack;
	private boolean needDecompress = false;
	private Context mContext;
	

	public ResDataDownloader(Context context,ResUpdateControler.DownloadData data,String fileURL, String targetDir,
			String targetFileName, ResUpdateControler callBack ,boolean isFullDownload, boolean decompress) 
	{
		super(fileURL, targetDir, targetFileName, isFullDownload);
		needDecompress = decompress;
		mData = data;
		mCallBack = callBack;
		mContext = context;
	}
	
	/**
	 * Returns -1 when no DownloadData was given, otherwise the expected size it carries.
	 */
	public long GetFileLenght()
    {
		if(mData == null)
		{
			return -1;
		}
		return mData.Size;
    }

	/**
	 * On success with decompression, the file size is checked against mData.Size first. A
	 * mismatch discards the file and downloads it again.
	 */
	public void DownloadDone(int downState, String fileName)
	{
		super.DownloadDone(downState, fileName);
		switch(downState)
		{
			case DownloadTask.DOWNLOAD_SUCESS:
			{
				if(needDecompress)
				{
					if(IsTheSameSize())
					{
						File downloadedFile = new File(mTargetDir,mFileName);
						// Decompressed output goes to the local path ResLoadHelper gives for
						// mData.FileName, not back into mTargetDir.
						DecompressLZMAFileTask task = new DecompressLZMAFileTask(mContext, downloadedFile.getAbsolutePath(),ResLoadHelper.GetLocalResABURL(mData.FileName,false),this);
						task.execute();					
					}
					else
					{
						// The mismatched file is deleted so the retry starts fresh. The
						// controller's progress update gets that file's length, or the expected
						// size when no file exists, with false as the second argument.
						File file = new File(mTargetDir,mFileName);
						if(file.exists())
						{
							mCallBack.onDownLoadProgressUpdate((int)file.length(), false);	
							file.delete();
						}
						else
						{
							mCallBack.onDownLoadProgressUpdate((int)mData.Size, false);						
						}					
						
						mCurrentDownloadCount ++;
						// The count is incremented before the check. Starting from 0 with a limit
						// of 5, the sixth mismatch in a row quits.
						if(mCurrentDownloadCount>ResUpdateControler.MaxDownloadCount )						
						{
							Logger.getInstance().LogError("down load: " + fileName + " failed");
							NeedQuite();
						}
						else
						{
							StartDownload();
						}
					}					
				}
				else
				{
					// Without decompression there is no size check; the retry count resets and
					// completion is reported at once.
					mCurrentDownloadCount = 0;
					mCallBack.SingleResDownloadDone(mData);	
				}				
				break;
			}
			default:
			{
				break;
			}
		}
	}
	
	/**
	 * True only for an existing regular file whose length equals mData.Size exactly.
	 */
	private boolean IsTheSameSize()
	{
		
		File file = new File(mTargetDir,mFileName);
		if(file.exists()&&file.isFile())
		{
			long size = file.length();
			if(size==mData.Size)
			{
				return true;
			}
		}
		return false;
	}

	public void onProgressUpdate(int count) 
	{
		mCallBack.OnDownLoadProUpdate(count);
	}
	
	protected void NeedQuite()
	{
		mCallBack.ShowMessageAndQuite(R.string.download_file_failed);
		
	}
	
	public void DecompressProgressUpdate(float value)
	{
		mCallBack.onLZMAProgressUpdate(value);		
	}

	public void DecompressDone(boolean sucess) 
	{
		if(sucess)
		{
			mCurrentDownloadCount = 0;
			mCallBack.SingleResDownloadDone(mData);		
		}
		else
		{
			mCallBack.ShowMessageAndQuite(R.string.download_file_failed);
		}
	
	}

	/**
	 * Decoder progress arrives through SetProgress, is published as a fraction, and is forwarded
	 * as the change since the previous value.
	 */
	public class DecompressLZMAFileTask extends AsyncTask<String, Float, Integer> implements ICodeProgress 
	{
	
		private ResDataDownloader mCallBack;
		private String mZipFileName;
		private String mTargetFileName;
		private final Context mContext;
		
		private final int Decompress_SUCESS = 1;
		private final int Decompress_FAILED = 2;
	
		private ReadFile mFileReader ;
	
		public DecompressLZMAFileTask(Context context,String zipFileName,String targetFileName,ResDataDownloader callBack)
		{
			mContext = context;
			mZipFileName = zipFileName;
			mTargetFileName = targetFileName;
			mCallBack = callBack;
			mFileReader = new ReadFile();
	
		}
	
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();		
		}
	
		@Override
		protected Integer doInBackground(String... params) 
		{
			// Decompression returns Decompress_FAILED when the external files directory is
			// unavailable.
			File appDirectory = mContext.getExternalFilesDir(null);
			if (appDirectory == null) 
			{
				return Decompress_FAILED;
			}
			InputStream input_stream = null;
			try
			{
				input_stream = mFileReader.ReadFromFileStream(mZipFileName);
				
				File destionationFile = new File(mTargetFileName);
				// Any earlier output is deleted, and its parent directories are created so the
				// decoder can write the file.
				if (destionationFile.exists()) {
					destionationFile.delete();
				}
				if (!destionationFile.exists()) 
				{
					File pathDir = destionationFile.getParentFile();
					pathDir.mkdirs();
				}
				// Resets the delta base so this run's progress is measured from zero.
				_pre_pro = 0.0f;
				boolean result = FileDecompressWithLZMA.DecompressFileLZMA(input_stream, destionationFile.getAbsolutePath(), this);
				if (result) 					
				{
					// Publishing 1.0 forwards whatever progress remains up to full. The compressed
					// file is deleted only after a successful decode, so a failed run keeps it.
					publishProgress(1.0f);
					//delete file 
					File oldFile = new File(mZipFileName);
					oldFile.delete();
					
					return Decompress_SUCESS;
				} 
				else 
				{
					return Decompress_FAILED;
				}
			}			
			catch (Exception e)
			{
				Logger.getInstance().LogError("DecompressLZMAFileTask get exception: "+e);
				Logger.getInstance().LogException(e);
				return Decompress_FAILED;
			}
			finally
			{
				if(input_stream!=null)
				{
					try 
			        {  
						input_stream.close();  
			        } 
			        catch (IOException e) 
			        {  
			            e.printStackTrace();  
			            Logger.getInstance().LogException(e);
			        }				
				}				
			}			
		}

		private float _pre_pro = 0.0f;
		@Override
		protected void onProgressUpdate(Float... values)
		{
			super.onProgressUpdate(values);
			// Example: values 0.25 then 0.6 forward 0.25 and then 0.35, and the final 1.0 forwards
			// 0.4.
			mCallBack.DecompressProgressUpdate(values[0]-_pre_pro);
			_pre_pro = values[0];
		}

		@Override
		protected void onPostExecute(Integer result)
		{
			super.onPostExecute(result);
			boolean sucess = true;
			// Any code other than the two constants leaves sucess at true.
			switch (result)
			{
				case Decompress_SUCESS:
				{
					 sucess = true;
					break;
				}
				case Decompress_FAILED:
				{
					 sucess = false;
					break;
				}
				default:
				{
					break;
				}
			}
			mCallBack.DecompressDone(sucess);
		}

		@Override
		public void SetProgress(long inSize, long outSize) 
		{
			// The ratio of the two counts is published as a float, so 300 and 1200 publish 0.25.
			publishProgress((float)(inSize)/outSize);
		}	
	}
}
