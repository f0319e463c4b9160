/*
 * Drives the game activity end to end on a simulated Device. Serve writes a ServerVersion.txt into
 * a temporary folder and serves it on local port 18086. Obb builds the expansion zip, and Persist
 * or mPersisted supply the version file an earlier run would have left. Run creates the Device,
 * writes that file, queues dialog answers, then launches and pumps it. Tests then read the
 * Transcript, an ordered list of lines such as "tip: ...", "dialog: ...", "answer: ..." and
 * "finished: ...", and check the unpacked files. Serve and Persist must come before Run, because
 * Run launches at once.
 */
package com.dalrolio.kawaiistrike;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.Na.asset.ResManager;
import com.dalrolio.kawaiistrike.ks.R;

import gameserver.StaticFileServer;
import launcherhost.Device;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The game activity as a player meets it, started through the launcher with an OBB present.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest
{
	/**
	 * Content of the OBB's ui.ab entry. Comparing the unpacked Res/ui.ab with it shows that the
	 * OBB entry was used rather than the APK's asset.
	 */
	private static final String UI_FROM_OBB = "ui bundle from the obb";

	@Rule
	public TemporaryFolder mTemp = new TemporaryFolder();
	private StaticFileServer mServer;
	private Device mDevice;
	private String mPersisted;

	@After
	public void TearDown()
	{
		// Tests that never call Serve leave mServer null, as the unreachable-server test does.
		if (mServer != null)
		{
			mServer.Stop();
		}
	}

	@Test
	public void FirstRunUnpacksBuiltInDataThenFinishesWhenServerHasSameVersion() throws Exception
	{
		Serve("1.0.0.0");
		Run(true, Obb(), "");
		File ext = mDevice.App.getExternalFilesDir(null);
		// Each asset must be copied byte for byte. Names starting with "_" go under dtres/, so
		// "_dtres_.zip" lands at dtres/_dtres_.zip, while the Res/ names keep their path.
		for (String asset : new String[] { "_dtres_.zip", "Res/scene.ab", "Res/version.xml", "Res/ClientVersion.txt" })
		{
			File copy = new File(ext, asset.startsWith("_") ? "dtres/" + asset : asset);
			assertArrayEquals(asset, Asset(asset), Files.readAllBytes(copy.toPath()));
		}
		// The OBB's entry wins over the APK's asset during the unpack too.
		assertEquals(UI_FROM_OBB, Read(new File(ext, "Res/ui.ab")));
		// The code package is also extracted: its bin/Data/settings.xml entry must equal the file
		// written beside it under dtres/.
		try (ZipFile code = new ZipFile(new File(ext, "dtres/_dtres_.zip")))
		{
			assertArrayEquals(code.getInputStream(code.getEntry("bin/Data/settings.xml")).readAllBytes(),
					Files.readAllBytes(new File(ext, "dtres/bin/Data/settings.xml").toPath()));
		}
		assertTrue(mDevice.Saw("tip: " + Text(R.string.unpacking)));
		assertTrue(mDevice.Saw("tip: " + Text(R.string.unpackingsetting)));
		assertTrue(mDevice.Saw("progress: 100%"));
		assertTrue(mDevice.Saw("version: 1.0.0.0"));
		// Line(-2) and Line(-1) are the last two transcript lines, so the done tip and then the
		// game view must be the final events.
		assertEquals("tip: " + Text(R.string.update_done), Line(-2));
		assertEquals("game view shown", Line(-1));
	}

	@Test
	public void LaterRunKeepsNewerPersistedVersionWithoutUnpacking() throws Exception
	{
		Persist("1.0.0.5");
		// Server older in the major/minor part: no update either.
		Serve("0.9.9.9");
		Run(true, Obb(), "");
		assertTrue(mDevice.Saw("version: 1.0.0.5"));
		assertFalse(mDevice.Saw(Text(R.string.unpacking)));
		// No dtres folder means nothing was unpacked at all.
		assertFalse(new File(mDevice.App.getExternalFilesDir(null), "dtres").exists());
		assertEquals("tip: " + Text(R.string.update_done), Line(-2));
		assertEquals("game view shown", Line(-1));
	}

	@Test
	public void LaterRunReplacesOlderPersistedVersionWithBuiltIn() throws Exception
	{
		Persist("0.9.9.9");
		Serve("1.0.0.0");
		Run(true, Obb(), "");
		assertTrue(mDevice.Saw("tip: " + Text(R.string.unpacking)));
		assertTrue(mDevice.Saw("version: 1.0.0.0"));
		// The persisted file is replaced by the built-in one, whose Version line reads 1.0.0.0.
		assertTrue(Read(new File(mDevice.App.getExternalFilesDir(null), "Res/ClientVersion.txt")).contains("Version=1.0.0.0"));
		assertEquals("game view shown", Line(-1));
	}

	@Test
	public void NewerMajorVersionOnServerConfirmOpensUpdateLink() throws Exception
	{
		Serve("2.0.0.0");
		// The major part moves from 1 to 2, so a whole-update dialog with Cancel and OK shows.
		// Confirming opens the download page on the served host, then the activity finishes.
		Run(true, Obb(), "confirm");
		assertTrue(mDevice.Saw("dialog: " + Text(R.string.whole_update) + " [" + Text(R.string.dialog_cancel) + "] ["
				+ Text(R.string.mwex_confirm_dialog_positive_btn_text) + "]"));
		assertEquals("opens http://127.0.0.1:18086/download/", Line(-2));
		assertEquals("finished: MilenoMainActivity", Line(-1));
	}

	@Test
	public void NewerMinorVersionOnServerCancelFinishes() throws Exception
	{
		// A minor step from 1.0 to 1.1 also asks for a whole update; cancelling finishes without
		// opening a link or showing the game.
		Serve("1.1.0.0");
		Run(true, Obb(), "cancel");
		assertTrue(mDevice.Saw("dialog: " + Text(R.string.whole_update)));
		assertFalse(mDevice.Saw("opens "));
		assertFalse(mDevice.Saw("game view shown"));
		assertEquals("finished: MilenoMainActivity", Line(-1));
	}

	@Test
	public void NoNetworkShowsMessageAndOkFinishes() throws Exception
	{
		Serve("1.0.0.0");
		Run(false, Obb(), "confirm");
		// Line(-3) is the dialog because an answer line and the finish line follow it, as the
		// damaged-OBB test's full transcript shows.
		assertEquals("dialog: " + Text(R.string.networkInvalid) + " [" + Text(R.string.mwex_confirm_dialog_positive_btn_text) + "]",
				Line(-3));
		assertEquals("finished: MilenoMainActivity", Line(-1));
	}

	@Test
	public void UnreachableServerShowsDownloadFailedAndOkFinishes() throws Exception
	{
		// Serve is not called, so nothing answers on the port and fetching the server version
		// fails.
		Run(true, Obb(), "confirm");
		assertEquals("dialog: " + Text(R.string.download_file_failed) + " [" + Text(R.string.mwex_confirm_dialog_positive_btn_text) + "]",
				Line(-3));
		assertEquals("finished: MilenoMainActivity", Line(-1));
	}

	@Test
	public void UnpackFailureShowsUnpackFailedAndOkFinishes() throws Exception
	{
		Serve("1.0.0.0");
		// The OBB's bundle list names a bundle that neither the OBB nor the APK holds.
		Run(true, Obb("assets/Res/version.xml", "<filelist><Bundle name=\"missing.ab\" version=\"1\" size=\"1\"/></filelist>"), "confirm");
		assertEquals("dialog: " + Text(R.string.unpack_failed) + " [" + Text(R.string.mwex_confirm_dialog_positive_btn_text) + "]",
				Line(-3));
		// prepare_update never shows, so the run stops before any update step.
		assertFalse(mDevice.Saw(Text(R.string.prepare_update)));
		assertEquals("finished: MilenoMainActivity", Line(-1));
	}

	@Test
	public void EmptyPersistedVersionFileShowsReadFailedAndOkFinishes() throws Exception
	{
		// An empty string, unlike null, still makes Run write the file, leaving a version file
		// with no content.
		mPersisted = "";
		Serve("1.0.0.0");
		Run(true, Obb(), "confirm");
		assertEquals("dialog: " + Text(R.string.get_local_file_failed) + " [" + Text(R.string.mwex_confirm_dialog_positive_btn_text) + "]",
				Line(-3));
		assertFalse(mDevice.Saw(Text(R.string.unpacking)));
		assertEquals("finished: MilenoMainActivity", Line(-1));
	}

	@Test
	public void DamagedObbShowsReadFailedAndOkFinishes() throws Exception
	{
		// This sandbox may still hold an earlier test's expansion file: start as a new process does.
		Field expansionFile = ResManager.class.getDeclaredField("expansionFile");
		expansionFile.setAccessible(true);
		// Clearing the static field makes ResManager open the OBB again instead of reusing one
		// already open.
		expansionFile.set(null, null);
		File obb = mTemp.newFile("main.obb");
		Files.write(obb.toPath(), "not a zip".getBytes(StandardCharsets.UTF_8));
		Run(true, obb, "confirm");
		// subList(2, ...) skips the first two transcript lines and fixes every later line, in
		// order.
		assertEquals(Arrays.asList("activity: MilenoMainActivity", "dialog: " + Text(R.string.get_local_file_failed) + " ["
				+ Text(R.string.mwex_confirm_dialog_positive_btn_text) + "]", "answer: confirm", "finished: MilenoMainActivity"),
				mDevice.Transcript.subList(2, mDevice.Transcript.size()));
	}

	/**
	 * An OBB holding ui.ab, which wins over the APK's, and any extra name/text entries.
	 */
	private File Obb(String... entries) throws Exception
	{
		// The OBB always holds assets/Res/ui.ab first.
		File obb = mTemp.newFile("main.obb");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(obb)))
		{
			zip.putNextEntry(new ZipEntry("assets/Res/ui.ab"));
			zip.write(UI_FROM_OBB.getBytes(StandardCharsets.UTF_8));
			// entries alternates names and texts: entries[i] names a zip entry and entries[i + 1]
			// is its content, so the array must have an even length.
			for (int i = 0; i < entries.length; i += 2)
			{
				zip.putNextEntry(new ZipEntry(entries[i]));
				zip.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
			}
		}
		return obb;
	}

	/**
	 * Launches with the OBB (and the persisted version, if any) and runs until the app stops.
	 */
	private void Run(boolean network, File obb, String answers) throws Exception
	{
		mDevice = new Device(network, obb);
		// A null mPersisted means no earlier run: no file is written, and the activity starts as a
		// fresh install.
		if (mPersisted != null)
		{
			File file = new File(mDevice.App.getExternalFilesDir(null), "Res/ClientVersion.txt");
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), mPersisted.getBytes(StandardCharsets.UTF_8));
		}
		// An empty answers string queues nothing; the runs that meet no dialog use it.
		if (!answers.isEmpty())
		{
			mDevice.Answers.add(answers);
		}
		mDevice.Launch();
		mDevice.Pump(30000);
	}

	private void Serve(String version) throws Exception
	{
		// TemporaryFolder.newFolder fails if the folder already exists, so Serve can run at most
		// once per test.
		File folder = mTemp.newFolder("server");
		File file = new File(folder, "version/ServerVersion.txt");
		file.getParentFile().mkdirs();
		// An [AppSetting] section holds the version the client compares with and a ResServerURL on
		// the same port.
		Files.write(file.toPath(), ("[AppSetting]\nVersion=" + version + "\nResServerURL=http://127.0.0.1:18086/res\n")
				.getBytes(StandardCharsets.UTF_8));
		mServer = new StaticFileServer(folder, 18086);
	}

	/**
	 * What an earlier run left: the built-in version file with another version.
	 */
	private void Persist(String version) throws Exception
	{
		mPersisted = new String(Asset("Res/ClientVersion.txt"), StandardCharsets.UTF_8).replace("Version=1.0.0.0", "Version=" + version);
	}

	private String Line(int fromEnd)
	{
		// fromEnd is negative: -1 is the last line, -2 the one before it.
		return mDevice.Transcript.get(mDevice.Transcript.size() + fromEnd);
	}

	private static String Text(int id)
	{
		return RuntimeEnvironment.getApplication().getString(id);
	}

	private static byte[] Asset(String name) throws Exception
	{
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name))
		{
			return in.readAllBytes();
		}
	}

	private static String Read(File file) throws Exception
	{
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}
}
