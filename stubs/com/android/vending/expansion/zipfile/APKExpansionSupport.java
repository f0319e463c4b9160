// Stand-in for Google Play's APK expansion zip library, which no package registry serves here.
// Only the members this project calls are provided.
package com.android.vending.expansion.zipfile;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class APKExpansionSupport
{
	/**
	 * Opens the main and patch expansion files found in the app's obb folder. A version <= 0 or
	 * a missing file is skipped; with no file at all the result finds no entries.
	 */
	public static ZipResourceFile getAPKExpansionZipFile(Context ctx, int mainVersion,
			int patchVersion) throws IOException
	{
		// With no file found, an empty set is returned here, where the library returns null.
		ZipResourceFile zip = new ZipResourceFile();
		File obbDir = ctx.getObbDir();
		if (obbDir == null)
		{
			return zip;
		}
		String packageName = ctx.getPackageName();
		try
		{
			addIfPresent(zip, obbDir, "main", mainVersion, packageName);
			// The patch is added last so its entries win over the main file's.
			addIfPresent(zip, obbDir, "patch", patchVersion, packageName);
		}
		catch (IOException e)
		{
			zip.close();
			throw e;
		}
		return zip;
	}

	private static void addIfPresent(ZipResourceFile zip, File obbDir, String kind, int version,
			String packageName) throws IOException
	{
		if (version <= 0)
		{
			return;
		}
		File file = new File(obbDir, kind + "." + version + "." + packageName + ".obb");
		if (file.isFile())
		{
			zip.addZipFile(file);
		}
	}
}
