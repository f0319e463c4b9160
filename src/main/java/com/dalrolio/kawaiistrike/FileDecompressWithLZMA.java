/*
 * Streams the input through a counting filter into the LZMA decoder and writes the decoded bytes
 * to outPath, reporting progress on the compressed side. Returns true when the whole stream was
 * decoded and written; any exception is logged and gives false.
 */
package com.dalrolio.kawaiistrike;

import SevenZip.ICodeProgress;

import org.tukaani.xz.LZMAInputStream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Decodes a .lzma file (as written by xz --format=lzma) with org.tukaani:xz.
 */
public class FileDecompressWithLZMA
{
	/**
	 * Writes the decoded input to outPath. Progress goes to progress as (compressed bytes read,
	 * compressed bytes in all), the total taken from input.available() before reading.
	 */
	public static boolean DecompressFileLZMA(InputStream input, String outPath, final ICodeProgress progress)
	{
		try
		{
			// Whatever available() reports is taken as the size: with 0 no progress is sent, and
			// with a low value Math.min holds the report at total, so the bar shows full early.
			final long total = input.available();
			InputStream counting = new FilterInputStream(input)
			{
				private long mRead = 0;

				@Override
				public int read() throws IOException
				{
					int b = super.read();
					// Only a real byte is counted, never the -1 that marks the end.
					if (b >= 0)
					{
						Report(1);
					}
					return b;
				}

				@Override
				public int read(byte[] b, int off, int len) throws IOException
				{
					int n = super.read(b, off, len);
					if (n > 0)
					{
						Report(n);
					}
					return n;
				}

				private void Report(int n)
				{
					mRead += n;
					if (progress != null && total > 0)
					{
						progress.SetProgress(Math.min(mRead, total), total);
					}
				}
			};
			// The buffer sits in front of the counter, so counts arrive in chunks of up to 8192
			// bytes rather than per decoder read.
			LZMAInputStream lzma = new LZMAInputStream(new BufferedInputStream(counting, 8192));
			OutputStream out = new BufferedOutputStream(new FileOutputStream(outPath));
			try
			{
				byte[] buffer = new byte[8192];
				int len;
				while ((len = lzma.read(buffer)) != -1)
				{
					out.write(buffer, 0, len);
				}
			}
			finally
			{
				// The output is closed even when decoding fails, leaving whatever was written so
				// far at outPath.
				out.close();
			}
			return true;
		}
		catch (Exception e)
		{
			Logger.getInstance().LogException(e);
			e.printStackTrace();
			return false;
		}
	}
}
