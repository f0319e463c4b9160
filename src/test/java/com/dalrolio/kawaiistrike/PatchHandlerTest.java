/*
 * Runs PatchHandler against files in a temporary folder. The old code package sits at
 * dtres/_dtres_.zip, the new package goes to patch/1.0.1.0.zip, and the patch file comes from
 * ServerFolder, whose OldCode, NewCode and Patch arrays are the before, the after and the patch.
 * The Patch helper starts a handler with a controller subclass that records PatchDone as 0 or the
 * quit message id. It then waits until that result is set.
 */
package com.dalrolio.kawaiistrike;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dalrolio.kawaiistrike.ks.R;

import io.sigpipe.jbsdiff.Diff;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * PatchHandler's outcomes as the controller receives them: 0 for PatchDone, otherwise the quit
 * message.
 */
@RunWith(RobolectricTestRunner.class)
public class PatchHandlerTest
{
	/**
	 * 1 << 20 is 1048576 bytes, passed as the free space; a need of ENOUGH + 1 is the case that
	 * exceeds it.
	 */
	private static final long ENOUGH = 1 << 20;

	@Rule
	public TemporaryFolder Temp = new TemporaryFolder();
	private ServerFolder mCode;
	private File mOld;
	private File mNew;
	private File mPatch;

	@Before
	public void SetUp() throws Exception
	{
		mCode = new ServerFolder(Temp.newFolder("server"));
		mOld = new File(Temp.getRoot(), "dtres/_dtres_.zip");
		mNew = new File(Temp.getRoot(), "patch/1.0.1.0.zip");
		mPatch = new File(Temp.getRoot(), "patch/" + ServerFolder.PATCH);
		// Both parent folders must exist before the tests write into them.
		mPatch.getParentFile().mkdirs();
		mOld.getParentFile().mkdirs();
	}

	@Test
	public void PatchTurnsTheOldPackageIntoTheNewOne() throws Exception
	{
		Files.write(mOld.toPath(), mCode.OldCode);
		Files.write(mPatch.toPath(), mCode.Patch);
		long need = mCode.NewCode.length;
		// need and free are both NewCode's length, so a need exactly equal to the free space is
		// accepted.
		assertEquals(0, Patch(ServerFolder.Md5(mCode.Patch), need, need));
		assertArrayEquals(mCode.NewCode, Files.readAllBytes(mOld.toPath()));
		// After success the new package has been moved onto the old path, so nothing is left at
		// mNew.
		assertFalse(mNew.exists());
	}

	/**
	 * A package already new, or a verified new package left by a run that stopped before the
	 * move, needs no patch.
	 */
	@Test
	public void WorkAnEarlierRunDidIsNotRedone() throws Exception
	{
		Files.write(mOld.toPath(), mCode.NewCode);
		// An empty patch MD5 and zero need still succeed, because the old file already holds
		// NewCode and nothing is patched.
		assertEquals(0, Patch("", 0, ENOUGH));
		assertArrayEquals(mCode.NewCode, Files.readAllBytes(mOld.toPath()));

		Files.write(mOld.toPath(), mCode.OldCode);
		Files.write(mNew.toPath(), mCode.NewCode);
		assertEquals(0, Patch("", 0, ENOUGH));
		assertArrayEquals(mCode.NewCode, Files.readAllBytes(mOld.toPath()));

		// With the old package gone but a verified new one present, the new one is moved into
		// place.
		mOld.delete();
		Files.write(mNew.toPath(), mCode.NewCode);
		assertEquals(0, Patch("", 0, ENOUGH));
		assertArrayEquals(mCode.NewCode, Files.readAllBytes(mOld.toPath()));
	}

	/**
	 * Each check before patching stops with its message and leaves the package as it was.
	 */
	@Test
	public void FailedChecksQuitWithTheirMessage() throws Exception
	{
		String patchMd5 = ServerFolder.Md5(mCode.Patch);
		Files.write(mPatch.toPath(), mCode.Patch);
		byte[] other = ServerFolder.Random(4, 100);
		Files.write(mOld.toPath(), other);
		// An old package whose content is neither OldCode nor NewCode gives package_lost and is
		// left untouched; a missing one gives the same.
		assertEquals(R.string.package_lost, Patch(patchMd5, 0, ENOUGH));
		assertArrayEquals(other, Files.readAllBytes(mOld.toPath()));

		mOld.delete();
		assertEquals(R.string.package_lost, Patch(patchMd5, 0, ENOUGH));

		Files.write(mOld.toPath(), mCode.OldCode);
		// With the MD5 of other bytes given as the patch's MD5, the patch on disk fails its check
		// with download_file_failed.
		assertEquals(R.string.download_file_failed, Patch(ServerFolder.Md5(other), 0, ENOUGH));
		// A need one byte over the free space gives patch_outofmem.
		assertEquals(R.string.patch_outofmem, Patch(patchMd5, ENOUGH + 1, ENOUGH));
		mPatch.delete();
		// A missing patch file gives patch_lost. After all these failures the old package still
		// holds OldCode.
		assertEquals(R.string.patch_lost, Patch(patchMd5, 0, ENOUGH));
		assertArrayEquals(mCode.OldCode, Files.readAllBytes(mOld.toPath()));
	}

	/**
	 * A patch that does not apply, or gives another package than the server's, keeps the old one.
	 */
	@Test
	public void PatchThatGivesNoRightPackageFails() throws Exception
	{
		Files.write(mOld.toPath(), mCode.OldCode);
		byte[] broken = ServerFolder.Random(5, 300);
		Files.write(mPatch.toPath(), broken);
		// Random bytes do not apply as a patch, so the result is patch_failed.
		assertEquals(R.string.patch_failed, Patch(ServerFolder.Md5(broken), 0, ENOUGH));
		assertArrayEquals(mCode.OldCode, Files.readAllBytes(mOld.toPath()));

		ByteArrayOutputStream wrong = new ByteArrayOutputStream();
		// This patch is valid but turns OldCode into random bytes whose MD5 is not NewCode's, so
		// the result is also patch_failed.
		Diff.diff(mCode.OldCode, ServerFolder.Random(6, 300), wrong);
		Files.write(mPatch.toPath(), wrong.toByteArray());
		assertEquals(R.string.patch_failed, Patch(ServerFolder.Md5(wrong.toByteArray()), 0, ENOUGH));
		assertArrayEquals(mCode.OldCode, Files.readAllBytes(mOld.toPath()));
	}

	private int Patch(String patchMd5, long need, long free) throws Exception
	{
		// -1 means no result yet; 0 or a message id replaces it. The one-element array lets the
		// anonymous controller write the value.
		final int[] result = { -1 };
		ResUpdateControler controler = new ResUpdateControler(RuntimeEnvironment.getApplication(), null)
		{
			@Override
			public void PatchDone()
			{
				result[0] = 0;
			}

			@Override
			public void ShowMessageAndQuite(int message)
			{
				result[0] = message;
			}
		};
		// The constructor takes free before need, the reverse of this helper's parameter order.
		new PatchHandler(mOld.getPath(), mNew.getPath(), mPatch.getPath(), ServerFolder.Md5(mCode.OldCode),
				ServerFolder.Md5(mCode.NewCode), patchMd5, controler, free, need).StartPatch();
		ServerFolder.Await(() -> result[0] != -1);
		return result[0];
	}
}
