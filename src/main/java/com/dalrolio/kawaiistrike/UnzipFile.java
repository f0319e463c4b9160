/*
 * Extracts a single entry from a zip file on a background thread with AsyncTask. doInBackground
 * scans the archive and writes the matching entry under a target directory. It returns one of two
 * private codes, and onPostExecute maps that code on the UI thread to a boolean passed to
 * ExtractData.UnzipDone. Cancelling the task is checked between entries and after each written
 * chunk, and makes extraction stop and report failure.
 */
package com.dalrolio.kawaiistrike;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnzipFile extends AsyncTask<String, Void, Integer>{
	
	private final int UNZIP_SUCESS = 1;
	private final int UNZIP_FAILED = 2;
	private final ExtractData mCallBack;
	
	public UnzipFile(ExtractData callback){
		mCallBack = callback;
	}
	
	@Override
	protected void onPreExecute(){
		super.onPreExecute();
	}
	
	@Override
	protected Integer doInBackground(String... params) {
		// Callers must pass three strings in this order: target directory, entry-name fragment,
		// zip file path.
		if(UnzipSingleFile(params[0], params[1], params[2])){
			return UNZIP_SUCESS;
		}else{
			return UNZIP_FAILED;
		}
		
	}
	
	@Override
	protected void onPostExecute(Integer result){
		super.onPostExecute(result);
		boolean sucess = false;
		// doInBackground returns only these two codes, so default is never taken and sucess would
		// stay false.
		switch (result) {
		case UNZIP_SUCESS:
		{
			sucess = true;
		}
			break;
		case UNZIP_FAILED:
		{
			sucess = false;
		}
			break;
		default:
			break;
		}
		// A cancelled task gets onCancelled instead of this method, so ExtractData hears nothing
		// about a cancelled extraction.
		mCallBack.UnzipDone(sucess);	
	}
	
	 // extracts the first entry whose name contains fileName into targetPath
	 private boolean UnzipSingleFile(String targetPath, String fileName, String zipFilePath) {
	    	boolean find = false;
			InputStream is = null;
			ZipInputStream zis = null;
			FileOutputStream fos = null;
			try {
				File zipFile = new File(zipFilePath);
				is = new FileInputStream(zipFile);
				zis = new ZipInputStream(is);
				ZipEntry entry = null;
				
				System.out.println("targetPath: " + targetPath);
				System.out.println("fileName: " + fileName);
				Log.w("com.Na.Mileno","unzip file: " + zipFile.getName());
				
				while ((entry = zis.getNextEntry()) != null) {
					
					if (isCancelled()) {
						zis.close();
						return false;
					}
                    
					// A plain substring test, so a fragment such as "res" also matches
					// "data/res.bin" or "resources/x".
					if (entry.getName().contains(fileName)) {
					    
		                System.out.println("entry name: " + entry.getName());
					    find = true;
						// Entry names may contain subdirectories, and these are rebuilt under
						// targetPath.
						final String targetFileName = targetPath + File.separator + entry.getName();
						
				        System.out.println("targetFileName name: " + targetFileName);
						File file = new File(targetFileName);
						// If the entry resolves outside targetPath, for example through "../", it
						// is skipped and find is cleared so that a later matching entry can still
						// be used.
						if (!isInsideDir(new File(targetPath + File.separator), file)) {
							Log.w("com.Na.Mileno", "skip entry outside target path: " + entry.getName());
							find = false;
							continue;
						}

						// Missing parent directories are created first. An existing file is
						// truncated by the FileOutputStream below.
						if (!file.exists()) {
                            System.out.println("file not exists:" + file.getName());

							File pathDir = file.getParentFile();
							pathDir.mkdirs();
							
	                        System.out.println("dir maked: " + pathDir.getName());

							file.createNewFile();
                            System.out.println("file created:");
						} 
						
						
						fos = new FileOutputStream(file);
						
		                System.out.println("fire stream opened");
						
						byte[] buffer = new byte[1024];
						int len = -1;
						// Each read returns up to 1024 bytes of the current entry and -1 at its
						// end. A zero-length read falls back to a one-byte read, so the loop keeps
						// making progress.
						while ((len = zis.read(buffer)) != -1) {
							if (len != 0) {
								fos.write(buffer, 0, len);
								if (isCancelled()) {
									fos.close();
									zis.close();
									return false;
								}

							} else {
								len = zis.read();
								if (len < 0) {
									break;
								}
								fos.write(len);
							}
						}
						
		                System.out.println("file writed");
						
						fos.close();
						break;
					}
				}
                
				zis.close();
				is.close();
			} catch (Exception e) {
				Log.e("com.Na.Mileno", "get exception: " + e);
				Logger.getInstance().LogException(e);
				// Closing zis also closes the FileInputStream under it, so is is closed directly
				// only when zis was never created.
				try {
					if (fos != null)
						fos.close();
					if (zis != null)
						zis.close();
					else if (is != null)
						is.close();
				} catch (IOException ex) {
					Logger.getInstance().LogException(ex);
				}
				return false;
			}
			
			// This is true only when a matching entry inside targetPath was written. It is false
			// for an archive with no match.
			return find;
		}

	 /**
	  * The trailing separator keeps a sibling such as "/data/resX/a" from passing as inside
	  * "/data/res". Canonical paths resolve ".." and symbolic links before the comparison.
	  */
	 private static boolean isInsideDir(File dir, File file) throws IOException {
		 String dirPath = dir.getCanonicalPath();
		 if (!dirPath.endsWith(File.separator)) {
			 dirPath += File.separator;
		 }
		 return file.getCanonicalPath().startsWith(dirPath);
	 }

}
