// Stand-in for Google Play's APK expansion zip library, which no package registry serves here.
// Only the members this project calls are provided.
package com.android.vending.expansion.zipfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Entries of one or more zip files seen as one set; a file added later hides entries of the same
 * name in files added before it.
 */
public class ZipResourceFile
{
	private final List<ZipFile> mZipFiles = new ArrayList<ZipFile>();

	ZipResourceFile()
	{
	}

	void addZipFile(File file) throws IOException
	{
		mZipFiles.add(new ZipFile(file));
	}

	/**
	 * Returns the whole entry in memory, so available() gives its full remaining length, or null
	 * when no file holds the entry.
	 */
	public InputStream getInputStream(String entryName) throws IOException
	{
		for (int i = mZipFiles.size() - 1; i >= 0; i--)
		{
			ZipFile zipFile = mZipFiles.get(i);
			ZipEntry entry = zipFile.getEntry(entryName);
			if (entry == null || entry.isDirectory())
			{
				continue;
			}
			// The library streams the entry from the file; this stub reads it fully into memory
			// first.
			InputStream in = zipFile.getInputStream(entry);
			try
			{
				long size = entry.getSize();
				ByteArrayOutputStream out = new ByteArrayOutputStream(
						size > 0 && size < Integer.MAX_VALUE ? (int) size : 8192);
				byte[] buffer = new byte[8192];
				int len;
				while ((len = in.read(buffer)) != -1)
				{
					out.write(buffer, 0, len);
				}
				return new ByteArrayInputStream(out.toByteArray());
			}
			finally
			{
				in.close();
			}
		}
		return null;
	}

	void close()
	{
		for (ZipFile zipFile : mZipFiles)
		{
			try
			{
				zipFile.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		mZipFiles.clear();
	}
}
