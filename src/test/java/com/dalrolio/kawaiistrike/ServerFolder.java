/*
 * Writes, under Root, every file a local update server serves for one hot update, and keeps the
 * written bytes in fields. The constructor does all of it in one pass. It LZMA-compresses seeded
 * random payloads. It repacks the app's code package with an extra entry and diffs it against the
 * original. It then writes the version file, the bundles, the patch and the two listings that cite
 * their sizes and MD5s. VersionXml and PatchList can be called again later to overwrite a listing.
 */
package com.dalrolio.kawaiistrike;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.sigpipe.jbsdiff.Diff;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.tukaani.xz.LZMA2Options;
import org.tukaani.xz.LZMAOutputStream;

/**
 * The game server's folder for an update from the built-in 1.0.0.0 to 1.0.1.0: both bundles at
 * version 2 and a patch of the code package.
 */
class ServerFolder
{
	/**
	 * Serves both as the patch's path under ANDROID and as its AssetName in PatchVersion.txt.
	 */
	static final String PATCH = "patch/1.0.0.0_1.0.1.0.patch";
	static final String ANDROID = "res/1.0.1.0/android/";

	final File Root;
	/**
	 * Fixed seeds give the same payloads on every run, and random bytes hardly compress, so the
	 * .lzma sizes stay near 3000 and 5000.
	 */
	final byte[] Ui = Random(1, 3000);
	final byte[] Scene = Random(2, 5000);
	final byte[] UiLzma;
	final byte[] SceneLzma;
	final byte[] OldCode;
	final byte[] NewCode;
	final byte[] Patch;

	ServerFolder(File root) throws Exception
	{
		Root = root;
		UiLzma = Lzma(Ui);
		SceneLzma = Lzma(Scene);
		// The path is relative to the working directory, so tests must run from the folder that
		// holds src/main.
		OldCode = Files.readAllBytes(Paths.get("src/main/assets/_dtres_.zip"));
		NewCode = Repack(OldCode);
		ByteArrayOutputStream patch = new ByteArrayOutputStream();
		Diff.diff(OldCode, NewCode, patch);
		Patch = patch.toByteArray();
		// Port 18086 is StaticFileServer's default, and the res prefix matches the layout under
		// ANDROID when Root itself is the served folder.
		Write("version/ServerVersion.txt", "[AppSetting]\nVersion=1.0.1.0\nResServerURL=http://127.0.0.1:18086/res\n");
		Write(ANDROID + "ui.ab.lzma", UiLzma);
		Write(ANDROID + "scene.ab.lzma", SceneLzma);
		Write(ANDROID + PATCH, Patch);
		VersionXml(UiLzma.length);
		PatchList("1.0.0.0", Md5(Patch));
	}

	void VersionXml(long uiSize) throws Exception
	{
		Write(ANDROID + "version.xml", "<filelist>\n<Bundle name=\"ui.ab\" version=\"2\" size=\"" + uiSize + "\"/>\n"
				+ "<Bundle name=\"scene.ab\" version=\"2\" size=\"" + SceneLzma.length + "\"/>\n</filelist>\n");
	}

	/**
	 * minVersion null leaves out the server version's row.
	 */
	void PatchList(String minVersion, String patchMd5) throws Exception
	{
		String text = "AssetName\tPMD5\tOMD5\tSize\n";
		if (minVersion != null)
		{
			// In this row PMD5 holds minVersion, not a hash, and OMD5 and Size describe NewCode.
			text += "1.0.1.0\t" + minVersion + "\t" + Md5(NewCode) + "\t" + NewCode.length + "\n";
		}
		// PMD5 is whatever the caller passes, so a test can list a wrong hash; OMD5 is the hash of
		// the old package the patch applies to.
		Write(ANDROID + "patch/PatchVersion.txt", text + PATCH + "\t" + patchMd5 + "\t" + Md5(OldCode) + "\t" + Patch.length + "\n");
	}

	void Write(String path, String text) throws Exception
	{
		Write(path, text.getBytes(StandardCharsets.UTF_8));
	}

	void Write(String path, byte[] data) throws Exception
	{
		File file = new File(Root, path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), data);
	}

	/**
	 * Runs the main looper, where AsyncTasks report back, until done holds or a minute passes.
	 */
	static void Await(BooleanSupplier done) throws Exception
	{
		// Nothing is thrown on timeout, so callers must check their condition again afterwards.
		long end = System.currentTimeMillis() + 60000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end)
		{
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	static byte[] Random(long seed, int size)
	{
		byte[] data = new byte[size];
		new Random(seed).nextBytes(data);
		return data;
	}

	static byte[] Lzma(byte[] data) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A size of -1 marks the length as unknown, so an end marker is written; the stream must
		// close before toByteArray is called.
		try (LZMAOutputStream lzma = new LZMAOutputStream(out, new LZMA2Options(), -1))
		{
			lzma.write(data);
		}
		return out.toByteArray();
	}

	static String Md5(byte[] data) throws Exception
	{
		StringBuilder hex = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5").digest(data))
		{
			// A negative byte still prints as two hex digits, so -1 gives ff.
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}

	/**
	 * The old code package's entries plus a new one.
	 */
	private static byte[] Repack(byte[] old) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(old)); ZipOutputStream zip = new ZipOutputStream(out))
		{
			for (ZipEntry entry; (entry = in.getNextEntry()) != null;)
			{
				// A name-only entry lets ZipOutputStream recompute size and CRC, but it stamps the
				// current time, so NewCode, Patch and its MD5 change on every run.
				zip.putNextEntry(new ZipEntry(entry.getName()));
				zip.write(in.readAllBytes());
			}
			zip.putNextEntry(new ZipEntry("bin/Data/update.bin"));
			zip.write(Random(3, 200));
		}
		return out.toByteArray();
	}
}
