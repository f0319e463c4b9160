/*
 * Loads the old file and the patch fully into memory and builds the new file in a memory buffer.
 * The file at newPath is opened only after the patch has applied, so a patch that fails leaves
 * newPath unwritten.
 */
package com.example.startup;

import io.sigpipe.jbsdiff.Patch;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Applies a bsdiff patch (as written by bsdiff or jbsdiff) with io.sigpipe:jbsdiff.
 */
public class PatchUtils
{
	/**
	 * Writes oldPath patched by patchPath to newPath. Returns 0 on success, -1 on any failure.
	 */
	public static int patch(String oldPath, String newPath, String patchPath)
	{
		try
		{
			byte[] oldBytes = Files.readAllBytes(Paths.get(oldPath));
			byte[] patchBytes = Files.readAllBytes(Paths.get(patchPath));
			ByteArrayOutputStream patched = new ByteArrayOutputStream();
			Patch.patch(oldBytes, patchBytes, patched);
			// try-with-resources closes the file even when the write throws, and that failure
			// gives -1.
			try (OutputStream out = new FileOutputStream(newPath))
			{
				patched.writeTo(out);
			}
			return 0;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return -1;
		}
	}
}
