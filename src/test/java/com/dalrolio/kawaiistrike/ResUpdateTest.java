/*
 * Runs the in-game update against a local StaticFileServer serving a ServerFolder: lzma-packed
 * bundles, a version.xml bundle list, a patch list and a patch from OldCode to NewCode. Each test
 * builds a Device with an OBB, queues dialog answers, then launches and pumps it. It then checks
 * the transcript and the files under the app's external files folder. Tests that change what is
 * served write to ServerFolder before launching. The last test drives the two downloaders directly
 * with a controller that only records quits.
 */
package com.dalrolio.kawaiistrike;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Mileno.Core.VersionInfo;

import android.app.Application;

import com.dalrolio.kawaiistrike.ks.R;
import com.sun.net.httpserver.HttpServer;

import gameserver.StaticFileServer;
import launcherhost.Device;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResUpdateTest
{
	@Rule
	public TemporaryFolder Temp = new TemporaryFolder();
	private Application mApp;
	private ServerFolder mServerFolder;
	private StaticFileServer mServer;
	private File mObb;

	@Before
	public void SetUp() throws Exception
	{
		mApp = RuntimeEnvironment.getApplication();
		mServerFolder = new ServerFolder(Temp.newFolder("server"));
		mServer = new StaticFileServer(mServerFolder.Root, 18086);
		mObb = Temp.newFile("main.obb");
		// The OBB holds one empty dummy entry, so the expansion file opens but supplies none of
		// the game's files.
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(mObb)))
		{
			zip.putNextEntry(new ZipEntry("dummy.txt"));
		}
	}

	@After
	public void TearDown()
	{
		if (mServer != null)
		{
			mServer.Stop();
		}
	}

	@Test
	public void UpdateDownloadsBundlesPatchesCodeAndSavesServerVersion() throws Exception
	{
		// The confirm dialog shows the total of both compressed bundles and the patch in
		// kilobytes, formatted by download_tick from total / 1024f.
		long total = mServerFolder.UiLzma.length + mServerFolder.SceneLzma.length + mServerFolder.Patch.length;
		String tick = mApp.getString(R.string.download_tick, total / 1024f, "K");
		// The first run cancels at that dialog and the app finishes; the next run starts again in
		// the same sandbox and confirms.
		Device cancelled = Run("cancel");
		assertTrue(cancelled.Saw("dialog: " + tick + " [Cancel] [OK]"));
		assertEquals("finished: MilenoMainActivity", Last(cancelled));

		Device device = Run("confirm");
		assertEquals("game view shown", Last(device));
		// Only lines after the confirm answer are searched, so the progress lines belong to the
		// download.
		List<String> after = device.Transcript.subList(device.Transcript.indexOf("answer: confirm"), device.Transcript.size());
		// A progress value from 1% to 99% shows that progress is reported during the download, not
		// only at the end.
		assertTrue(after.stream().anyMatch(line -> line.matches("progress: [1-9][0-9]?%")));
		assertTrue(after.contains("progress: 100%"));
		assertTrue(after.contains("tip: " + mApp.getString(R.string.update_done)));
		assertArrayEquals(mServerFolder.Ui, Read("Res/ui.ab"));
		assertArrayEquals(mServerFolder.Scene, Read("Res/scene.ab"));
		String versions = new String(Read("Res/version.xml"), StandardCharsets.UTF_8);
		// The piece count from split, minus one, is the number of times version="2" occurs: both
		// bundles now list version 2.
		assertEquals(2, versions.split("version=\"2\"").length - 1);
		assertFalse(versions.contains("version=\"1\""));
		assertEquals(ServerFolder.Md5(mServerFolder.NewCode), ServerFolder.Md5(Read("dtres/_dtres_.zip")));
		VersionInfo saved = new VersionInfo();
		saved.Load(new File(mApp.getExternalFilesDir(null), "Res/ClientVersion.txt").getPath());
		assertEquals("1.0.1.0", saved.Version.GetVersionStr());
		// The patch folder and the temporary bundle folder are removed once the update is done.
		assertFalse(new File(mApp.getExternalFilesDir(null), "patch").exists());
		assertFalse(new File(mApp.getExternalFilesDir(null), "AssetBundles_Android").exists());

		// A third run with no answers queued must reach the game with no dialog, since the saved
		// version now matches the server's.
		Device again = Run();
		assertEquals("game view shown", Last(again));
		assertTrue(again.Saw("version: 1.0.1.0"));
		assertFalse(again.Saw("dialog:"));
	}

	/**
	 * The served files differ from the real ones in exactly the bytes already on the device, so
	 * only a resume from the local length (and no second fetch of a complete file) decodes right.
	 */
	@Test
	public void DownloadedBytesAreKeptAndOnlyTheRestIsFetched() throws Exception
	{
		int half = mServerFolder.UiLzma.length / 2;
		byte[] served = mServerFolder.UiLzma.clone();
		// The served ui file has zeros where the device already holds the real first half. The
		// served scene file is all zeros while the device holds the whole real one, so any fetch
		// of scene would spoil it.
		Arrays.fill(served, 0, half, (byte) 0);
		mServerFolder.Write(ServerFolder.ANDROID + "ui.ab.lzma", served);
		mServerFolder.Write(ServerFolder.ANDROID + "scene.ab.lzma", new byte[mServerFolder.SceneLzma.length]);
		Device device = new Device(true, mObb);
		device.Answers.add("confirm");
		// Partial downloads are placed in the AssetBundles_Android folder, where the update's
		// downloads go.
		File temp = mApp.getExternalFilesDir("AssetBundles_Android");
		Files.write(new File(temp, "ui.ab.lzma").toPath(), Arrays.copyOf(mServerFolder.UiLzma, half));
		Files.write(new File(temp, "scene.ab.lzma").toPath(), mServerFolder.SceneLzma);
		device.Launch();
		assertEquals("game view shown", device.Pump(60000));
		assertArrayEquals(mServerFolder.Ui, Read("Res/ui.ab"));
		assertArrayEquals(mServerFolder.Scene, Read("Res/scene.ab"));
	}

	/**
	 * A server that ignores the Range header sends the whole file with 200 OK: it replaces the
	 * part already on the device instead of being appended to it.
	 */
	@Test
	public void ServerIgnoringRangesSendsTheWholeFileWhichReplacesThePartOnTheDevice() throws Exception
	{
		mServer.Stop();
		mServer = null;
		// A plain JDK server that answers every request with the whole file and status 200, or
		// 404, and never reads a Range header.
		HttpServer plain = HttpServer.create(new InetSocketAddress("127.0.0.1", 18086), 0);
		plain.createContext("/", exchange ->
		{
			File file = new File(mServerFolder.Root, exchange.getRequestURI().getPath());
			byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null)
			{
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		plain.start();
		try
		{
			Device device = new Device(true, mObb);
			device.Answers.add("confirm");
			File patch = new File(mApp.getExternalFilesDir("patch"), ServerFolder.PATCH);
			patch.getParentFile().mkdirs();
			// Half the patch is left on the device; appending the whole file to it would give one
			// and a half times the length, and the package would come out wrong.
			Files.write(patch.toPath(), Arrays.copyOf(mServerFolder.Patch, mServerFolder.Patch.length / 2));
			device.Launch();
			assertEquals("game view shown", device.Pump(60000));
			assertArrayEquals(mServerFolder.NewCode, Read("dtres/_dtres_.zip"));
		}
		finally
		{
			// Stopping in finally frees the port for the next test even when an assertion fails.
			plain.stop(0);
		}
	}

	@Test
	public void BundlesLargerThanTheFreeSpaceAreNotDownloaded() throws Exception
	{
		// 1L << 50 is 1125899906842624 bytes. The run must stop with download_outofmem and leave
		// no scene.ab.lzma behind.
		mServerFolder.VersionXml(1L << 50);
		AssertQuit(R.string.download_outofmem, Run("confirm", "confirm"));
		assertFalse(new File(mApp.getExternalFilesDir("AssetBundles_Android"), "scene.ab.lzma").exists());
	}

	@Test
	public void ClientBelowTheMinimumVersionMustInstallTheNewGame() throws Exception
	{
		mServerFolder.PatchList("1.0.0.1", ServerFolder.Md5(mServerFolder.Patch));
		AssertQuit(R.string.whole_update, Run("confirm"));
	}

	@Test
	public void PatchListWithoutTheServerVersionStopsTheUpdate() throws Exception
	{
		mServerFolder.PatchList(null, ServerFolder.Md5(mServerFolder.Patch));
		AssertQuit(R.string.patchList_download_file_failed, Run("confirm"));
	}

	@Test
	public void BundleListWithANonNumericSizeStopsTheUpdate() throws Exception
	{
		// size="big" cannot be read as a number, so the run quits before any downloading tip
		// shows.
		mServerFolder.Write(ServerFolder.ANDROID + "version.xml", "<filelist>\n<Bundle name=\"ui.ab\" version=\"2\" size=\"big\"/>\n</filelist>\n");
		Device device = Run("confirm", "confirm");
		AssertQuit(R.string.get_local_file_failed, device);
		assertFalse(device.Saw("tip: " + mApp.getString(R.string.downloading)));
	}

	/**
	 * A patch that arrived damaged is rejected; once the server serves it right, the next run
	 * must fetch it again rather than reuse the damaged copy of the same size.
	 */
	@Test
	public void DamagedPatchIsRejectedAndFetchedAgainNextRun() throws Exception
	{
		byte[] damaged = mServerFolder.Patch.clone();
		// Flipping the lowest bit of the last byte keeps the size the same but changes the MD5.
		damaged[damaged.length - 1] ^= 1;
		mServerFolder.Write(ServerFolder.ANDROID + ServerFolder.PATCH, damaged);
		AssertQuit(R.string.download_file_failed, Run("confirm", "confirm"));
		// The rejected patch leaves the old package as it was.
		assertArrayEquals(mServerFolder.OldCode, Read("dtres/_dtres_.zip"));

		mServerFolder.Write(ServerFolder.ANDROID + ServerFolder.PATCH, mServerFolder.Patch);
		// One confirm is enough now; the damaged copy has the same size as the good patch and must
		// still be fetched again.
		assertEquals("game view shown", Last(Run("confirm")));
		assertArrayEquals(mServerFolder.NewCode, Read("dtres/_dtres_.zip"));
	}

	/**
	 * A download that fails (a file the server lacks) and a bundle whose size never matches
	 * version.xml are each tried MaxDownloadCount more times, then the quit message shows.
	 */
	@Test
	public void FailingDownloadsAreRetriedMaxDownloadCountTimesThenQuit() throws Exception
	{
		final List<Integer> quits = new ArrayList<Integer>();
		ResUpdateControler controler = new ResUpdateControler(mApp, null)
		{
			@Override
			public void ShowMessageAndQuite(int message)
			{
				quits.add(message);
			}

			@Override
			public void UpdateProgressBar(float precent)
			{
			}
		};
		// starts[0] counts the server-version downloader's attempts and starts[1] the bundle
		// downloader's. Retries call StartDownload again, so the overrides count every attempt.
		final int[] starts = new int[2];
		String dir = Temp.newFolder("download").getPath();
		new ServerVersionDownloader("http://127.0.0.1:18086/version/Missing.txt", dir, "Missing.txt", controler)
		{
			@Override
			public void StartDownload()
			{
				starts[0]++;
				super.StartDownload();
			}
		}.StartDownload();
		ResUpdateControler.DownloadData bundle = controler.new DownloadData();
		bundle.FileName = "ui.ab";
		// The expected size is one byte more than the served file, so the bundle never passes its
		// size check.
		bundle.Size = mServerFolder.UiLzma.length + 1;
		bundle.FileType = ResUpdateControler.FileTypeEnum.Res;
		new ResDataDownloader(mApp, bundle, "http://127.0.0.1:18086/" + ServerFolder.ANDROID + "ui.ab.lzma", dir, "ui.ab.lzma",
				controler, false, true)
		{
			@Override
			public void StartDownload()
			{
				starts[1]++;
				super.StartDownload();
			}
		}.StartDownload();
		// Both downloaders report to the same controller; the wait ends once each has quit.
		ServerFolder.Await(() -> quits.size() == 2);
		// One first attempt plus MaxDownloadCount retries.
		int attempts = ResUpdateControler.MaxDownloadCount + 1;
		assertArrayEquals(new int[] { attempts, attempts }, starts);
		assertEquals(Arrays.asList(R.string.download_file_failed, R.string.download_file_failed), quits);
	}

	private Device Run(String... answers) throws Exception
	{
		Device device = new Device(true, mObb);
		device.Answers.addAll(Arrays.asList(answers));
		device.Launch();
		device.Pump(60000);
		return device;
	}

	private static String Last(Device device)
	{
		return device.Transcript.get(device.Transcript.size() - 1);
	}

	/**
	 * The message shows with one button, whose press finishes the game activity.
	 */
	private void AssertQuit(int message, Device device)
	{
		// "[OK]" alone means a one-button dialog, and pressing it finishes the activity as the
		// last transcript line.
		assertTrue(device.Saw("dialog: " + mApp.getString(message) + " [OK]"));
		assertEquals("finished: MilenoMainActivity", Last(device));
	}

	private byte[] Read(String path) throws Exception
	{
		return Files.readAllBytes(new File(mApp.getExternalFilesDir(null), path).toPath());
	}
}
