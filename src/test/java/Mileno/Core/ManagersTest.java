/*
 * Checks five shared version-table managers that parse tab-separated tables given as UTF-8 bytes.
 * Each test loads one or two tables and then asserts what the lookups return. The first row of a
 * table names its columns. The tests show that a later row with the same key replaces the earlier
 * one, that a second LoadData call merges into the rows already loaded, and that missing columns
 * leave default values.
 */
package Mileno.Core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.dalrolio.kawaiistrike.PatchVersionManager;

public class ManagersTest
{
	/**
	 * Clear runs both before and after each test, so rows left by one test, or by another class
	 * using the same singletons, never reach the next test.
	 */
	@Before
	@After
	public void clearSingletons()
	{
		ResVersionManager.getInstance().Clear();
		ConfigResVersionManager.getInstance().Clear();
		ClientResVersionManager.getInstance().Clear();
		ClientConfigResVersionManager.getInstance().Clear();
		PatchVersionManager.getInstance().Clear();
	}

	private static byte[] utf8(String text)
	{
		return text.getBytes(StandardCharsets.UTF_8);
	}

	@Test
	public void resVersionLaterIdReplacesAndLoadsMerge() throws Exception
	{
		ResVersionManager m = ResVersionManager.getInstance();
		// Id 1 appears twice, so the second row must win. Its Size of 3000000000 is above the int
		// maximum of 2147483647, so the check only passes if the size is read as a long. Row 2 has
		// no Depends, MD5 or Size cells.
		assertTrue(m.LoadData(utf8("Id\tAssetName\tAssetBundleName\tDepends\tMD5\tSize\n"
				+ "1\told\told.ab\t\tm0\t1\n1\ta.prefab\ta.ab\t3 4\tm1\t3000000000\n2\tb\tb.ab\n")));
		assertTrue(m.LoadData(utf8("Id\tAssetBundleName\n3\tc.ab\n")));
		// Three rows remain after the second load: ids 1 and 2 from the first table plus id 3 from
		// the second. So loading again adds rows rather than starting over.
		assertEquals(3, m.GetAllDatas().size());
		ResVersionData d = m.GetDataByID(1);
		assertEquals("a.prefab", d.getAssetName());
		assertEquals("a.ab", d.getAssetBundleName());
		// The Depends cell "3 4" is split on the space into the integer list [3, 4].
		assertEquals(Arrays.asList(3, 4), d.getDepends());
		assertEquals("m1", d.getMD5());
		assertEquals(3000000000L, d.getSize());
		// Row 2 had no Size cell, so its size falls back to zero.
		assertEquals(0L, m.GetDataByID(2).getSize());
		assertEquals("c.ab", m.GetDataByID(3).getAssetBundleName());
		assertNull(m.GetDataByID(4));
	}

	@Test
	public void configResVersionLaterIdReplaces() throws Exception
	{
		ConfigResVersionManager m = ConfigResVersionManager.getInstance();
		assertTrue(m.LoadData(utf8("Id\tAssetBundleName\tMD5\tSize\n5\told.ab\tm0\t1\n5\tcfg.ab\tm5\t42\n")));
		assertTrue(m.LoadData(utf8("Id\tAssetBundleName\n6\tx.ab\n")));
		assertEquals(2, m.GetAllDatas().size());
		ConfigResVersionData d = m.GetDataByID(5);
		assertEquals("cfg.ab", d.getAssetBundleName());
		assertEquals("m5", d.getMD5());
		assertEquals(42L, d.getSize());
		assertNull(m.GetDataByID(7));
	}

	@Test
	public void clientResVersionLaterNameReplaces() throws Exception
	{
		ClientResVersionManager m = ClientResVersionManager.getInstance();
		assertTrue(m.LoadData(utf8("AssetBundleName\tMD5\tIsBuildIn\nui.ab\told\ttrue\nui.ab\tnew\tfalse\nscene.ab\ts\tTrue\n")));
		assertTrue(m.LoadData(utf8("AssetBundleName\tMD5\nscene.ab\ts2\n")));
		assertEquals(2, m.GetAllData().size());
		assertEquals("new", m.GetDataByName("ui.ab").MD5);
		assertFalse(m.GetDataByName("ui.ab").IsBuildIn);
		assertEquals("s2", m.GetDataByName("scene.ab").MD5);
		// scene.ab began with IsBuildIn "True", but the second load replaced the whole row. That
		// table has no IsBuildIn column, so the flag now reads false.
		assertFalse(m.GetDataByName("scene.ab").IsBuildIn);
		assertNull(m.GetDataByName("none.ab"));
	}

	@Test
	public void clientConfigResVersionLaterNameReplaces() throws Exception
	{
		ClientConfigResVersionManager m = ClientConfigResVersionManager.getInstance();
		assertTrue(m.LoadData(utf8("AssetBundleName\tMD5\ncfg.ab\told\ncfg.ab\tnew\nother.ab\to\n")));
		assertEquals(2, m.GetAllData().size());
		assertEquals("new", m.GetDataByName("cfg.ab").MD5);
		assertNull(m.GetDataByName("none.ab"));
	}

	@Test
	public void patchVersionLaterAssetNameReplaces() throws Exception
	{
		PatchVersionManager m = PatchVersionManager.getInstance();
		assertTrue(m.LoadData(utf8("AssetName\tPMD5\tOMD5\tSize\nui.ab\tp0\to0\t1\nui.ab\tp1\to1\t3000000000\n")));
		// This table has only AssetName and PMD5, and it adds scene.ab while keeping ui.ab's row
		// from the first load.
		assertTrue(m.LoadData(utf8("AssetName\tPMD5\nscene.ab\tps\n")));
		assertEquals("p1", m.GetDataByName("ui.ab").getPatchMD5());
		assertEquals("o1", m.GetDataByName("ui.ab").getOldMD5());
		assertEquals(3000000000L, m.GetDataByName("ui.ab").getSize());
		assertEquals("ps", m.GetDataByName("scene.ab").getPatchMD5());
		assertNull(m.GetDataByName("none.ab"));
	}
}
