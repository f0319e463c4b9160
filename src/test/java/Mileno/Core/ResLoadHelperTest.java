/*
 * Exercises file reading through the game's reader and the bundle-cache check, inside a
 * Robolectric environment. setUp installs an activity as the static instance that GetFileDir
 * reads, registers a ReadFile handler and clears the client table; tearDown undoes all three. The
 * handler must be registered before DBC.Load, and the client table must be loaded before
 * IsABCached is called.
 */
package Mileno.Core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.dalrolio.kawaiistrike.MilenoMainActivity;
import com.dalrolio.kawaiistrike.ReadFile;

@RunWith(RobolectricTestRunner.class)
public class ResLoadHelperTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private Field instance;
	private Object previous;

	@Before
	public void setUp() throws Exception
	{
		// GetFileDir reads the activity's static instance; set it to an attached activity without
		// running onCreate, which would start the update flow.
		instance = MilenoMainActivity.class.getDeclaredField("mInstance");
		instance.setAccessible(true);
		// The earlier value is kept so tearDown can put it back; without that, the activity built
		// here would stay in the static field for later tests.
		previous = instance.get(null);
		instance.set(null, Robolectric.buildActivity(MilenoMainActivity.class).get());
		FileReaderProxy.RegisterReadFileHandler(new ReadFile());
		ClientResVersionManager.getInstance().Clear();
	}

	@After
	public void tearDown() throws Exception
	{
		instance.set(null, previous);
		FileReaderProxy.RegisterReadFileHandler(null);
		ClientResVersionManager.getInstance().Clear();
	}

	private File write(String name, String text) throws Exception
	{
		File f = tmp.newFile(name);
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return f;
	}

	/**
	 * Builds a ResVersionData from a one-row DBC table, so only its bundle name and MD5 are set.
	 */
	private static ResVersionData res(String ab, String md5) throws Exception
	{
		DBC dbc = new DBC();
		dbc.LoadFromStream(new BufferedReader(new StringReader("Id\tAssetBundleName\tMD5\n1\t" + ab + "\t" + md5 + "\n")));
		ResVersionData data = new ResVersionData();
		data.LoadData(dbc.GetRowByIndex(0));
		return data;
	}

	@Test
	public void dbcLoadReadsUtf8ThroughGameReader() throws Exception
	{
		// The line starting with "#" is not counted, so getRowNum is 1. The Chinese name checks
		// that the bytes are decoded as UTF-8.
		File f = write("table.txt", "Id\tName\n#c\n1\t名字\n");
		DBC dbc = new DBC();
		assertTrue(dbc.Load(f.getPath()));
		assertEquals(1, dbc.getRowNum());
		assertEquals("名字", dbc.GetField("1", "Name"));

		// A missing file fails. With no handler registered, even the existing file fails, so Load
		// reads through the registered handler.
		assertFalse(new DBC().Load(new File(tmp.getRoot(), "none.txt").getPath()));
		FileReaderProxy.RegisterReadFileHandler(null);
		assertFalse(new DBC().Load(f.getPath()));
	}

	@Test
	public void isABCachedBranches() throws Exception
	{
		File table = write(ResLoadHelper.ClientResVersionFile, "AssetBundleName\tMD5\tIsBuildIn\n"
				+ "built.ab\tm1\ttrue\ncached.ab\tm2\tfalse\nabsent.ab\tm3\tfalse\n");
		assertTrue(ClientResVersionManager.getInstance().LoadData(table.getPath()));

		// A cached bundle's local path is the non-built-in file dir plus "/Res/" and the bundle
		// name; a one-byte file is written there.
		String cachedPath = ResLoadHelper.GetLocalResABURL("cached.ab");
		assertEquals(MilenoMainActivity.GetFileDir(false) + "/Res/cached.ab", cachedPath);
		File cached = new File(cachedPath);
		cached.getParentFile().mkdirs();
		Files.write(cached.toPath(), new byte[1]);

		// The cases in order: a name not in the table is false; "M1" against "m1" is false, so the
		// MD5 check is case-sensitive; a built-in bundle whose MD5 matches is true with no file on
		// disk; a cached bundle is true only with a matching MD5 and a file present; absent.ab is
		// listed but has no file, so it is false.
		assertFalse(ResLoadHelper.IsABCached(res("none.ab", "m1")));
		assertFalse(ResLoadHelper.IsABCached(res("built.ab", "M1")));
		assertTrue(ResLoadHelper.IsABCached(res("built.ab", "m1")));
		assertTrue(ResLoadHelper.IsABCached(res("cached.ab", "m2")));
		assertFalse(ResLoadHelper.IsABCached(res("cached.ab", "m9")));
		assertFalse(ResLoadHelper.IsABCached(res("absent.ab", "m3")));
		cached.delete();
	}
}
