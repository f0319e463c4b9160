/*
 * Tests ConfigFile parsing and saving, VersionNum parsing, VersionInfo load and save round trips
 * and the ClientData flags, using files in a temporary folder made fresh for each test. Each test
 * builds its input text, runs the class and compares against exact expected values. The write and
 * read helpers use UTF-8 both ways, so the saved layout, with its CRLF line ends, is compared byte
 * for byte.
 */
package Mileno.Core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.dalrolio.kawaiistrike.ClientData;

public class ConfigFileTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File write(String name, String text) throws Exception
	{
		File f = tmp.newFile(name);
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return f;
	}

	private static String read(File f) throws Exception
	{
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void sectionsRootFirstDuplicateWinsAndBareKeys() throws Exception
	{
		// Keys before any section go to "root"; the indented comment and the blank line are
		// skipped. "Host=a=b" splits at the first '=', giving "a=b", and the later "host=dup" and
		// "HOST=again" do not replace it. "bare" has no '=', "[]" opens a section named "", and
		// "[net]" reopens Net, adding port.
		String text = "top=1\n  # note\n\n[Net]\nHost=a=b\nhost=dup\nbare\n[]\nx=y\n[net]\nport=80\nHOST=again\n";
		File f = write("a.ini", text);
		// The path constructor and the name-plus-bytes constructor must parse the same text alike.
		ConfigFile[] files = { new ConfigFile(f.getPath()), new ConfigFile("b.ini", text.getBytes(StandardCharsets.UTF_8)) };
		for (ConfigFile c : files)
		{
			assertEquals("1", c.GetSetting("root", "TOP"));
			// A key absent from its section gives "", while a bare key gives null, so the two
			// cases can be told apart.
			assertEquals("", c.GetSetting("ROOT", "port"));
			assertEquals("a=b", c.GetSetting("NET", "host"));
			assertEquals("80", c.GetSetting("Net", "Port"));
			assertNull(c.GetSetting("net", "bare"));
			assertEquals("", c.GetSetting("net", "missing"));
			assertEquals("", c.GetSetting("other", "x"));
			assertEquals("y", c.GetSetting("", "x"));
		}
		try
		{
			new ConfigFile(new File(tmp.getRoot(), "none.ini").getPath());
			fail("missing file");
		}
		catch (FileNotFoundException expected)
		{
		}
		try
		{
			// Empty byte data is rejected with the same exception as a missing file.
			new ConfigFile("c.ini", new byte[0]);
			fail("empty data");
		}
		catch (FileNotFoundException expected)
		{
		}
	}

	@Test
	public void saveWritesInsertionOrderAndLoadsBackTheSame() throws Exception
	{
		ConfigFile c = new ConfigFile(write("in.ini", "[b]\nk1=v1\nk2=v2\nbare\n[a]\nz=1\ny=2\n").getPath());
		c.AddSetting("B", "k1", "new");
		c.AddSetting("c", "flag");
		c.DeleteSetting("a", "z");
		File out = new File(tmp.getRoot(), "out.ini");
		c.SaveSettings(out.getPath());
		// Sections and keys are saved upper-cased, each line ends in CRLF, and each section ends
		// with a blank line. Re-adding k1 moves it after K2 and BARE, the deleted z is gone, and
		// the new section C with its bare FLAG comes last.
		String saved = "[B]\r\nK2=v2\r\nBARE\r\nK1=new\r\n\r\n[A]\r\nY=2\r\n\r\n[C]\r\nFLAG\r\n\r\n";
		assertEquals(saved, read(out));

		ConfigFile back = new ConfigFile(out.getPath());
		assertEquals("new", back.GetSetting("b", "k1"));
		assertEquals("v2", back.GetSetting("b", "k2"));
		assertNull(back.GetSetting("b", "bare"));
		// The bare key survives the round trip with no value.
		assertNull(back.GetSetting("c", "flag"));
		File again = new File(tmp.getRoot(), "again.ini");
		// Saving the reloaded file yields the same bytes, so the format is stable across load and
		// save.
		back.SaveSettings(again.getPath());
		assertEquals(saved, read(again));

		File target = new File(tmp.getRoot(), "bytes.ini");
		// Data given with a path saves back to that path with no argument, and keys from no
		// section go under [ROOT].
		new ConfigFile(target.getPath(), "k=v\n".getBytes(StandardCharsets.UTF_8)).SaveSettings();
		assertEquals("[ROOT]\r\nK=v\r\n\r\n", read(target));
	}

	@Test
	public void versionNumNeedsFourIntegerParts()
	{
		VersionNum v = new VersionNum(" 10.0.3.25 ");
		assertTrue(v.IsValide);
		assertEquals(10, v.MainVersion);
		assertEquals(0, v.SecondVersion);
		assertEquals(3, v.InternalVersion);
		assertEquals(25, v.ResVersion);
		assertEquals("10.0.3.25", v.GetVersionStr());

		// Exactly four dot-separated integers are needed: too few or too many parts, an empty part
		// after a trailing dot, a letter or commas all fail.
		for (String bad : new String[] { "1.2.3", "1.2.3.4.5", "1.2.3.", "1.a.3.4", "", "1,2,3,4" })
		{
			assertFalse(bad, new VersionNum(bad).IsValide);
		}
		// A failed parse leaves every part at 0.
		assertEquals("0.0.0.0", new VersionNum("1.2.3").GetVersionStr());
	}

	@Test
	public void versionInfoLoadThenSaveKeepsSettings() throws Exception
	{
		File f = write("ClientVersion.txt", "[AppSetting]\nVersion=1.2.3.4\nPlatform=android\nAppName=KS\nChannel=gp\n"
				+ "UpdateLink=http://u\nResServerURL=http://r\nVersionServerURL=http://v\nResTestingURL=5\n"
				+ "[Runtime]\nIsResVersionConfigCached=TRUE\nIsConfigResVersionConfigCached=yes\n");
		VersionInfo info = new VersionInfo();
		info.Load(f.getPath());
		assertEquals("1.2.3.4", info.Version.GetVersionStr());
		// No key in the file sets this, so the value comes from VersionInfo itself.
		assertEquals("http://pan.baidu.com/s/1nuA5PG1", info.HolePackgeURL);
		assertEquals("5", info.ResTestingURL);
		assertTrue(info.IsResVersionConfigCached);
		assertFalse(info.IsXMLResVersionConfigCached);

		info.Version = new VersionNum("1.2.3.5");
		info.Channel = "cn";
		info.IsXMLResVersionConfigCached = true;
		// Save with no path writes back to the file Load read, which the reload below checks.
		info.Save();

		VersionInfo back = new VersionInfo();
		back.Load(f.getPath());
		assertEquals("1.2.3.5", back.Version.GetVersionStr());
		assertEquals("android", back.Platform);
		assertEquals("KS", back.AppName);
		assertEquals("cn", back.Channel);
		assertEquals("http://u", back.UpdateLink);
		assertEquals("http://r", back.ResServerURL);
		assertEquals("http://v", back.VersionServerURL);
		assertEquals("http://pan.baidu.com/s/1nuA5PG1", back.HolePackgeURL);
		assertEquals("5", back.ResTestingURL);
		assertTrue(back.IsResVersionConfigCached);
		assertTrue(back.IsXMLResVersionConfigCached);

		VersionInfo bare = new VersionInfo();
		// Keys missing from the data fall back to "0" for ResTestingURL and "" for Platform.
		bare.Load("v.txt", "[AppSetting]\nVersion=2.0.0.1\n".getBytes(StandardCharsets.UTF_8));
		assertEquals("0", bare.ResTestingURL);
		assertEquals("", bare.Platform);
	}

	@Test
	public void clientDataHotUpdateOnlyForOneAndLogOnBitEight()
	{
		ClientData cd = new ClientData();
		// ABCONFIG=1 turns hot update on, and INFOMATION=12, which is 8 + 4, has the bit of value
		// 8 set, so logging is on.
		cd.Load("ClientData.txt", "[SETTING]\nVERSIONFILE=ServerVersion.txt\nABCONFIG=1\nINFOMATION=12\n".getBytes(StandardCharsets.UTF_8));
		assertEquals("ServerVersion.txt", cd.VersionFiles);
		assertTrue(cd.NeedHotFix());
		assertTrue(cd.WriteLog());

		// a bad ABCONFIG stops the load before INFOMATION, so both flags keep their values
		cd.Load("ClientData.txt", "[SETTING]\nABCONFIG=x\nINFOMATION=0\n".getBytes(StandardCharsets.UTF_8));
		assertTrue(cd.NeedHotFix());
		assertTrue(cd.WriteLog());

		// ABCONFIG=2 is not 1, so hot update is off; 7 is 4 + 2 + 1, without the bit of value 8,
		// so logging is off.
		cd.Load("ClientData.txt", "[SETTING]\nABCONFIG=2\nINFOMATION=7\n".getBytes(StandardCharsets.UTF_8));
		assertFalse(cd.NeedHotFix());
		assertFalse(cd.WriteLog());
	}
}
