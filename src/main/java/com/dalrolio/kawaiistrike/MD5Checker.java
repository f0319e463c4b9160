/*
 * Hashes a file in 8192-byte chunks and compares the hex digest with the expected string, ignoring
 * case and surrounding whitespace.
 */
package com.dalrolio.kawaiistrike;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class MD5Checker
{
	public static boolean checkMd5(String path, String md5)
	{
		return checkMd5(new File(path), md5);
	}

	/**
	 * True when the file's MD5, in hex, equals md5. A missing or unreadable file gives false.
	 */
	public static boolean checkMd5(File file, String md5)
	{
		// A null md5 or a path that is not a regular file, such as a directory, gives false
		// without reading anything.
		if (md5 == null || !file.isFile())
		{
			return false;
		}
		try
		{
			MessageDigest digest = MessageDigest.getInstance("MD5");
			InputStream in = new FileInputStream(file);
			try
			{
				byte[] buffer = new byte[8192];
				int len;
				while ((len = in.read(buffer)) != -1)
				{
					digest.update(buffer, 0, len);
				}
			}
			finally
			{
				in.close();
			}
			StringBuilder hex = new StringBuilder();
			for (byte b : digest.digest())
			{
				// %02x keeps the leading zero of each byte, so 0x0a gives "0a" and the digest is
				// always 32 characters.
				hex.append(String.format("%02x", b));
			}
			return hex.toString().equalsIgnoreCase(md5.trim());
		}
		catch (Exception e)
		{
			Logger.getInstance().LogException(e);
			return false;
		}
	}
}
