/*
 * Robolectric tests that run the launcher on a launcherhost.Device and compare its Transcript
 * against what a new user should see. The Transcript is an ordered list of lines, such as
 * activities started, dialogs with their buttons and the answers given. Each test first sets up
 * the device (OBB file or null, PermissionGranted, queued Answers), then calls Launch and Pump,
 * then asserts. Expected texts are read from the app's string resources, so they track the
 * resource files.
 */
package com.example.expansion.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalrolio.kawaiistrike.ks.R;

import launcherhost.Device;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher as a new user meets it: permission, expansion file (OBB) check, download failure.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest
{
	@Rule
	public TemporaryFolder mTemp = new TemporaryFolder();

	@Test
	public void ObbPresentStartsGameReadingObbBeforeApkAssets() throws Exception
	{
		// The APK's ClientData.txt turns hot update on (unpack, then ask the server, which is not
		// running); the OBB's copy turns it off, so the game view shows at once.
		File obb = mTemp.newFile("main.obb");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(obb)))
		{
			zip.putNextEntry(new ZipEntry("assets/Config/ClientData.txt"));
			zip.write("[SETTING]\nVERSIONFILE=ServerVersion.txt\nABCONFIG=0\nINFOMATION=8\n".getBytes(StandardCharsets.UTF_8));
		}
		Device device = new Device(true, obb);
		device.Launch();
		device.Pump(20000);
		// This is exact equality: with the OBB present no download service line may appear, and
		// the downloader activity passes straight from permission to the game.
		assertEquals(Arrays.asList("activity: SampleDownloaderActivity", "permission granted", "activity: MilenoMainActivity",
				"game view shown"), device.Transcript);
		// The missing dtres folder shows that the unpack step of hot update never ran.
		assertFalse(new File(device.App.getExternalFilesDir(null), "dtres").exists());
	}

	@Test
	public void ObbMissingDownloadFailsRetryChecksAgainExitEnds() throws Exception
	{
		Device device = new Device(true, null);
		// Dialogs take answers in queue order: confirm retries at the first failure, and cancel
		// exits at the second.
		device.Answers.addAll(Arrays.asList("confirm", "cancel"));
		device.Launch();
		device.Pump(20000);
		String failed = "dialog: " + Text(R.string.download_error) + " [" + Text(R.string.mwex_confirm_dialog_negative_btn_text)
				+ "] [" + Text(R.string.mwex_confirm_dialog_positive_btn_text) + "]";
		String started = "service started: " + SampleDownloaderService.class.getName();
		// DownloaderService always reports a failed licence check, so this tip appears in each
		// round.
		String state = "tip: " + Text(R.string.state_failed_unlicensed);
		// Retry runs the whole check again: the service starts again and fails again.
		assertEquals(Arrays.asList(started, state, failed, "answer: confirm", started, state, failed, "answer: cancel", "app exited"),
				Pick(device, started, state, failed));
		assertTrue(device.Exited);
		assertFalse(device.Saw("MilenoMainActivity"));
	}

	@Test
	public void PermissionDeniedShowsReadFailedAndOkCloses() throws Exception
	{
		Device device = new Device(true, null);
		device.PermissionGranted = false;
		// The only dialog has just a positive button, so one answer closes it.
		device.Answers.add("confirm");
		device.Launch();
		device.Pump(20000);
		// There is no service line here, because the denial ends the launch before any expansion
		// file check.
		assertEquals(Arrays.asList("activity: SampleDownloaderActivity", "permission denied",
				"dialog: " + Text(R.string.get_local_file_failed) + " [" + Text(R.string.mwex_confirm_dialog_positive_btn_text) + "]",
				"answer: confirm", "finished: SampleDownloaderActivity"), device.Transcript);
	}

	/**
	 * The transcript lines that are one of the wanted lines, an answer, or the exit.
	 */
	private static List<String> Pick(Device device, String... wanted)
	{
		List<String> picked = new ArrayList<String>();
		for (String line : device.Transcript)
		{
			// Matches are kept in order with their repeats, so both retry rounds are checked;
			// other lines, such as activity starts, are dropped.
			if (Arrays.asList(wanted).contains(line) || line.startsWith("answer: ") || line.equals("app exited"))
			{
				picked.add(line);
			}
		}
		return picked;
	}

	private static String Text(int id)
	{
		return RuntimeEnvironment.getApplication().getString(id);
	}
}
