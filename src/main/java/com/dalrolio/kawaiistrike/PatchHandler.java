/*
 * Brings a local file to a target MD5 on a background AsyncTask, running a binary patch only when
 * needed, and reports a result code back on the UI thread. StartPatch launches DoPatch. Its
 * doInBackground chooses one of three paths: the old file is already current, a verified new file
 * is moved into place, or the patch is run. onPostExecute hands the code to PatchDone, which turns
 * it into a call on the ResUpdateControler. DoPatch reads the paths and the three MD5s through the
 * enclosing instance, and the integer constants are the contract between the two halves.
 */
package com.dalrolio.kawaiistrike;

import android.os.AsyncTask;

import com.dalrolio.kawaiistrike.ks.R;
import com.example.startup.PatchUtils;

import java.io.File;
import java.util.Date;

public class PatchHandler {

	private ResUpdateControler mCallBack;
	private String mOldFilePath;
	private String mNewFilePath;
	private String mPatchFilePath;

	private String mOldMD5;
	private String mNewMD5;
	private String mPatchMD5;

	/**
	 * Result codes passed from DoPatch to PatchDone. Only 1 means success, and each negative code
	 * leads to a quit message.
	 */
	private final static int PATCH_SUCESS = 1;
	private final static int OLD_MD5_FAILED = -1;
	private final static int PATCH_FILE_NOT_EXISTS = -2;
	private final static int PATCH_MD5_FAILED = -3;
	private final static int NEW_MD5_FAILED = -4;
	private final static int PATCH_FAIL = -5;
	private final static int PATCH_OUT_OF_MEM = -6;

	private long mFreeSize;
	private long mNeedSize;

	public PatchHandler(String oldPath, String newPath, String patchPath,
			String old_MD5, String new_MD5, String patch_MD5, ResUpdateControler callBack,
			long free_size, long need_size) {

		mOldFilePath = oldPath;
		mNewFilePath = newPath;
		mPatchFilePath = patchPath;

		mOldMD5 = old_MD5;
		mNewMD5 = new_MD5;
		mPatchMD5 = patch_MD5;

		mCallBack = callBack;
		mFreeSize = free_size;
		mNeedSize = need_size;
	}

	public void StartPatch() {
		DoPatch task = new DoPatch(this, mFreeSize, mNeedSize);
		task.execute();
	}

	/**
	 * Runs on the UI thread from onPostExecute. Success notifies the controller, and every failure
	 * code shows a message and quits. NEW_MD5_FAILED and PATCH_FAIL share one message, and unknown
	 * codes, including 0, are ignored.
	 */
	public void PatchDone(int result) {
		switch (result) {
		case PATCH_SUCESS: {
			mCallBack.PatchDone();
			break;
		}
		case OLD_MD5_FAILED: {
			System.out.println("old md5 wrong");
			System.out.println("need quite");
			mCallBack.ShowMessageAndQuite(R.string.package_lost);

			break;
		}
		case PATCH_FILE_NOT_EXISTS: {
			System.out.println("PATCH_FILE_NOT_EXISTS");
			System.out.println("need quite");
			mCallBack.ShowMessageAndQuite(R.string.patch_lost);
			break;
		}
		case PATCH_MD5_FAILED: {
			System.out.println("PATCH_MD5_FAILED");
			System.out.println("need quite");
			mCallBack.ShowMessageAndQuite(R.string.download_file_failed);
			break;
		}
		case NEW_MD5_FAILED: {
			System.out.println("NEW_MD5_FAILED");
			System.out.println("need quite");
			mCallBack.ShowMessageAndQuite(R.string.patch_failed);
			break;
		}
		case PATCH_FAIL: {
			System.out.println("PATCH_FAIL");
			System.out.println("need quite");
			mCallBack.ShowMessageAndQuite(R.string.patch_failed);
			break;
		}
		case PATCH_OUT_OF_MEM: {
			System.out.println("PATCH_OUT_OF_MEM");
			System.out.println("need quite");
			mCallBack.ShowMessageAndQuite(R.string.patch_outofmem);
			break;
		}
		default: {
			break;
		}
		}
	}

	public class DoPatch extends AsyncTask<String, Void, Integer> {

		private final PatchHandler mCallBackHandler;
		/**
		 * These copies shadow the outer size fields, so DoPatchTask compares these values, which
		 * StartPatch fills from the outer ones.
		 */
		long mFreeSize;
		long mNeedSize;
		public DoPatch(PatchHandler callback, long free_size, long need_size) {
			mCallBackHandler = callback;
			mFreeSize = free_size;
			mNeedSize = need_size;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Integer doInBackground(String... params) {
			Integer result = -1;
			File old_file = new File(mOldFilePath);
			if (old_file.exists()) {
				// An old file that already matches the new MD5 means the update is in place, so
				// nothing is patched or moved.
				if (MD5Checker.checkMd5(mOldFilePath, mNewMD5)) {
					result = PATCH_SUCESS;
				} 
				else
				{
					// A new file left from an earlier run that already verifies is moved into
					// place instead of patching again.
					File new_file = new File(mNewFilePath);
					if(new_file.exists())
					{
						if (MD5Checker.checkMd5(new_file, mNewMD5)) 
						{
							result = MoveFile(mNewFilePath,
									mOldFilePath);
						} 
						else
						{
							result = DoPatchTask();
						}
					}
					else
					{
						result = DoPatchTask();
					}
					
				}
			} 
			else 
			{
				// Without the old file the patch has no base. Only an existing new file that
				// verifies can still succeed; otherwise the result is OLD_MD5_FAILED.
				File new_file = new File(mNewFilePath);
				if(new_file.exists())
				{
					if (MD5Checker.checkMd5(new_file, mNewMD5)) 
					{
						result = MoveFile(mNewFilePath,
								mOldFilePath);
					} 
					else
					{
						result = OLD_MD5_FAILED;
					}
					
				}
				else
				{
					result = OLD_MD5_FAILED;
				}					
			}
			return result;
		}

		/**
		 * Checks run in order: old MD5, patch presence, patch MD5, then space. The first failure
		 * decides the code. Example: need 50 and free 40 gives PATCH_OUT_OF_MEM, while need 40 and
		 * free 40 proceeds. A nonzero PatchUtils result or a missing output file leaves the
		 * default PATCH_FAIL.
		 */
		private int DoPatchTask() {
			int result = PATCH_FAIL;
			if (MD5Checker.checkMd5(mOldFilePath, mOldMD5)) {
				File patch_file = new File(mPatchFilePath);
				if (patch_file.exists()) {
					if (MD5Checker.checkMd5(patch_file, mPatchMD5)) 
					{
						if(mNeedSize>mFreeSize)
						{
							result = PATCH_OUT_OF_MEM;							
						}
						else
						{
							int patch_result = PatchUtils.patch(mOldFilePath,
									mNewFilePath, mPatchFilePath);
							if (patch_result == 0)
							{
								File new_file = new File(mNewFilePath);
								if(new_file.exists())
								{
									if (MD5Checker.checkMd5(new_file, mNewMD5)) {
										result = MoveFile(mNewFilePath, mOldFilePath);
									} else
									{
										result = NEW_MD5_FAILED;
	
									}
								}
							} 						
						}						
					} else {
						result = PATCH_MD5_FAILED;
					}
				} else {
					result = PATCH_FILE_NOT_EXISTS;
				}
			}
			else {
				result = OLD_MD5_FAILED;
			}
			return result;
		}

		/**
		 * Moves by rename, so the source path is gone afterwards. Callers move the new file onto
		 * the old path. The result is PATCH_SUCESS only if the moved file matches mNewMD5.
		 */
		private int MoveFile(String sourcePath, String targetPath) {
			int result = 0;
			Date begin = new Date();
			System.out.println("start copy file time: ");
			
			File source = new File(sourcePath);
			File target = new File(targetPath);
			// The existing file at the target path is deleted first so the rename can land on that
			// path.
			if(target.exists()){
				target.delete();
			}
			if (source.renameTo(target)) {
				Date end = new Date();
				// Elapsed milliseconds divided by 1000 give seconds, so 1500 ms logs 1.5.
				float cost = ((end.getTime() - begin.getTime()) / 1000.0f);
				System.out.println("end copy cost: " + cost);
				if(MD5Checker.checkMd5(target, mNewMD5))
				{
					result = PATCH_SUCESS;
				}
				else
				{
					result = NEW_MD5_FAILED;
				}			
			} else {
				result = PATCH_FAIL;
			}

			return result;
		}

		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			// Hands the code back to the outer PatchHandler on the UI thread.
			mCallBackHandler.PatchDone(result);
		}
	}
}
