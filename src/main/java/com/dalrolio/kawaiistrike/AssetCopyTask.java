/*
 * Background task that copies one asset into a subdirectory of the app's external files directory,
 * streaming it in 1 KB chunks and publishing progress fractions to an AssetCopyDoneCallBack.
 * doInBackground resolves the directory and runs copy; onPostExecute maps the result code to a
 * boolean and calls AssetCopyDone unless the task was cancelled.
 */
package com.dalrolio.kawaiistrike;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.Na.asset.ResManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetCopyTask extends AsyncTask<String, Float, Integer> {
	private final Context mContext;
	private final String mtargetDir;
	private File mAppDirectory;
	private final String mAssetName;
	private final AssetCopyDoneCallBack mCopyDoneCallBack;
	private final int COPY_SUCESS = 1;
	private final int COPY_FAILED = 2;
	
	public AssetCopyTask(final Context context, String asset, String targetDir, AssetCopyDoneCallBack callBack)
	{
		mContext = context;
		mAssetName = asset;
		mCopyDoneCallBack = callBack;
		mtargetDir = targetDir;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Integer doInBackground(String... params) {
		// mtargetDir names the subdirectory; a null result, such as when shared storage is
		// unavailable, fails the task.
		mAppDirectory = mContext.getExternalFilesDir(mtargetDir);
		if (mAppDirectory == null) {
			return COPY_FAILED;
		} else {

			return copy()?COPY_SUCESS:COPY_FAILED;
		}
	}

	private boolean copy() {
		InputStream source = null;
		OutputStream destination = null;

		boolean result = false;
		try {
			source = ResManager.ReadFile(new File(mAssetName).getPath());

			File destinationFile = new File(mAppDirectory, mAssetName);
			if (destinationFile.exists()) {
				destinationFile.delete();
			}
			if (!destinationFile.exists()) {
				File pathDir = destinationFile.getParentFile();
				pathDir.mkdirs();
			}
			destination = new FileOutputStream(destinationFile);

			byte[] buffer = new byte[1024];
			int nread;
			// available() is taken as the total size, so the published fraction is only as good as
			// that estimate.
			int totalLength = source.available();
			int currentReadSize = 0;
			int i = 0;
			while ((nread = source.read(buffer)) != -1) {
				// A zero-length read falls back to a one-byte read; those bytes are written but
				// not added to currentReadSize.
				if (nread == 0) {
					nread = source.read();
					if (nread < 0)
						break;
					destination.write(nread);
					continue;
				}
				currentReadSize += nread;
				destination.write(buffer, 0, nread);
				
				// publish progress once every 13 buffer writes
				i ++;
				// Cancellation is checked after each chunk and returns false with the partly
				// written file left in place.
				if(this.isCancelled()) return false;
				// Progress goes out on every 13th chunk: with full 1 KB reads, 13312 bytes of a
				// 26624-byte total publish 0.5.
				if(i >12){
					float precent = (float)currentReadSize/ (float)totalLength;
					publishProgress(precent);
					i = 0;
				}
			}
			// 1.0 is always published once the loop ends, whatever the estimate gave.
			publishProgress(1.0f);
			destination.flush();
			result = true;


		} catch (Exception e) {
			Log.e("com.Na.Mileno", "get exception: " + e);
			Logger.getInstance().LogException(e);
		} finally {
			if (source != null) {
				try {
					source.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (destination != null) {
				try {
					destination.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	@Override
	protected void onProgressUpdate(final Float... values)
	{
		super.onProgressUpdate(values);
		mCopyDoneCallBack.onProgressUpdate(values[0]);
	}
	@Override
	protected void onPostExecute(final Integer result) {
		System.out.println("asset copy task onPostExecute: " + result);
		super.onPostExecute(result);
		boolean sucess = false;

		switch (result) {
		case COPY_SUCESS:
			sucess = true;
			break;
		case COPY_FAILED:
			sucess = false;
			break;
			default:
				break;
		}
		if(!this.isCancelled())
			mCopyDoneCallBack.AssetCopyDone(sucess);
	}

}
