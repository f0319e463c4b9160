/*
 * Background task that copies a list of assets to local storage and reports fractional progress
 * and a final success flag to an AssetCopyDoneCallBack. doInBackground checks that the external
 * files directory exists and then runs upZip, which streams each asset from
 * ResLoadHelper.ResBuildInPath plus its name to the path given by ResLoadHelper.GetLocalResABURL.
 * upLZMA instead decompresses a ".lzma" copy of each asset, and its DecompressProgress feeds
 * per-file fractions into UpdateDecompressProgress, which blends them with decodedCount. Progress
 * and the final result reach the callback on the UI thread through the AsyncTask hooks.
 */
package com.dalrolio.kawaiistrike;

import Mileno.Core.ResLoadHelper;

import SevenZip.ICodeProgress;

import android.content.Context;
import android.os.AsyncTask;

import com.Na.asset.ResManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class AssetCopyAndDecoder extends AsyncTask<String, Float, Integer> {
	private final Context mContext;
	private File mAppDirectory;
	private final List<String> mAssetNames;
	/**
	 * Result codes returned by doInBackground and turned into a boolean in onPostExecute.
	 */
	private final int COPY_SUCESS = 1;
	private final int COPY_FAILED = 2;
	private final int COPY_CANCLE = 3;
	private AssetCopyDoneCallBack mCopyDoneCallBack;
	/**
	 * Number of files upLZMA has fully decompressed; UpdateDecompressProgress adds the current
	 * file's fraction on top of it.
	 */
	private int decodedCount;
	
	class DecompressProgress implements ICodeProgress
	{ 
		AssetCopyAndDecoder own=null;
		
		DecompressProgress(AssetCopyAndDecoder me)
		{
			own = me;
		}
		@Override
		public void SetProgress(long inSize, long outSize)
		{ 
			// Fraction of the current file done, e.g. inSize 512 of outSize 2048 gives 0.25.
			float precent = (float) inSize / (float) outSize;
			own.UpdateDecompressProgress(precent);
		}
	}
	public interface ActionListener {
		void update(float precent);
	}

	public AssetCopyAndDecoder(final Context context, List<String> asset, AssetCopyDoneCallBack callBack)
	{
		mContext = context;
		mAssetNames = asset;
		mCopyDoneCallBack = callBack;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	private Integer upZip()
	{
		final int length = mAssetNames.size();
		int cur_index = 0;
		
		byte[] buf = new byte[1024];
		// Reports 0 before the first file so the callback starts from empty.
		publishProgress(0.0f);
		for (String assetName : this.mAssetNames)
		{
			// Cancellation is checked only between files; a file already being copied runs to
			// completion.
			if (this.isCancelled())
				return COPY_CANCLE;
			InputStream source = null;
			OutputStream os = null;
			try
			{
				String dest_path = ResLoadHelper.GetLocalResABURL(assetName,false );
				File destinationFile = new File(dest_path);
				if (destinationFile.exists()) {
					destinationFile.delete();
				}
				if (!destinationFile.exists()) {
					File pathDir = destinationFile.getParentFile();
					pathDir.mkdirs();
				}
				source = ResManager.ReadFile(ResLoadHelper.ResBuildInPath + assetName);
				os = new BufferedOutputStream(new FileOutputStream(dest_path));
				while (true)
				{
					int readLen = source.read(buf, 0, 1024);
					if(readLen==-1)
					{
						break;
					}
					os.write(buf, 0, readLen);
				}
				source.close();
				// Both are cleared after closing so the finally block does not close them a second time.
				source = null;
				os.close();
				os = null;
				// Progress counts whole files: after 3 of 4 assets the callback gets 0.75.
				cur_index++;
				publishProgress((float) cur_index / length);
			}
			catch (Exception e)
			{
				Logger.getInstance().LogError("AssetCopyAndDecoder get exception: " + e);
				// The first failure stops the loop; files copied before it stay on disk.
				return COPY_FAILED;
			}finally{
				if(source != null){
					try {
						source.close();
					} catch (IOException e) {
						e.printStackTrace();

					}
				}
				if(os != null){
					try {
						os.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			
		}
		return COPY_SUCESS;
	}
	
	private Integer upLZMA()
	{
		final int length = mAssetNames.size();
		publishProgress(0.0f);
		for (String assetName : this.mAssetNames)
		{
			if (this.isCancelled())
				return COPY_CANCLE;
			InputStream source = null;
			try
			{
				source = ResManager.ReadFile(ResLoadHelper.GetLocalResABURL(assetName,true) + ".lzma");
				File destinationFile = new File(ResLoadHelper.GetLocalResABURL(assetName,false));
				if (destinationFile.exists()) {
					destinationFile.delete();
				}
				if (!destinationFile.exists()) {
					File pathDir = destinationFile.getParentFile();
					pathDir.mkdirs();
				}
				
				// A false return stops the whole task with COPY_FAILED, the same as an exception.
				if (   FileDecompressWithLZMA.DecompressFileLZMA(source, destinationFile.getAbsolutePath(),new DecompressProgress(this)) )
				{
					decodedCount++;
					float precent = (float) decodedCount / (float) length;
					publishProgress(precent);
				}
				else {
					return COPY_FAILED;
				}
			}
			catch (Exception e)
			{
				Logger.getInstance().LogError("AssetCopyAndDecoder get exception: " + e);
				Logger.getInstance().LogException(e);
				return COPY_FAILED;
			}finally{
				if(source != null){
					try {
						source.close();
					} catch (IOException e) {
						e.printStackTrace();
						Logger.getInstance().LogException(e);
					}
				}
			}
			
		}
		return COPY_SUCESS;
	}
	
	@Override
	protected Integer doInBackground(String... params) {
		mAppDirectory = mContext.getExternalFilesDir(null);
		// getExternalFilesDir returns null when shared storage is not available, which fails the
		// task before any file is touched.
		if (mAppDirectory == null) {
			return COPY_FAILED;
		} else {
			return upZip();
		}
	}
	public void UpdateDecompressProgress(float thisPrecent)
	{
		// With 2 files decoded, the current one half done and 4 files in all, this publishes (2 +
		// 0.5) / 4 = 0.625.
		publishProgress((decodedCount+thisPrecent) / (float) mAssetNames.size());
	}
	@Override
	protected void onProgressUpdate(final Float... values)
	{
		super.onProgressUpdate(values);
		mCopyDoneCallBack.onProgressUpdate(values[0]);
	}
	@Override
	protected void onPostExecute(final Integer result) {
		super.onPostExecute(result);
		// A cancelled task never calls AssetCopyDone.
		if(this.isCancelled())
			return;
		boolean sucess = false;
		switch (result) {
		case COPY_SUCESS:
			sucess = true;
			break;
		case COPY_FAILED:
			sucess = false;
			break;
		case COPY_CANCLE:
			sucess = false;
			break;
		default:
			break;
		}
		mCopyDoneCallBack.AssetCopyDone(sucess);
	}


}
