/*
 * Reads the client's settings from a config file, given either a path or the file's bytes in
 * memory, and keeps the version-file name, a hot-update flag and a logging flag. Both Load
 * overloads record the file name and hand the parsed file to LoadFromConfigFile. Any failure is
 * logged and swallowed, so fields assigned before the failure keep their new values and the others
 * keep their old ones.
 */
package com.dalrolio.kawaiistrike;

import Mileno.Core.ConfigFile;

public class ClientData { 
	private boolean WriteLog = false;
	private boolean NeedHotUpdate = false;
	public String VersionFiles; 
	private String HotUpdate;

	public  String IniFile = ""; 
	public final void Load(final String filename)
	{
		IniFile = filename;
		try
		{
			ConfigFile cFile = new ConfigFile(filename);
			LoadFromConfigFile(cFile);
		}
		catch(Exception e)
		{
			Logger.getInstance().LogException(e);
			System.out.println("Lode config file failed: " + filename);
			e.printStackTrace();
		}
	}
	
	public final void Load(final String filename, final byte[] buff)
	{
		IniFile = filename;
		try
		{
			ConfigFile cFile = new ConfigFile(filename, buff);
			LoadFromConfigFile(cFile);
		}
		catch(Exception e)
		{
			Logger.getInstance().LogException(e);
			System.out.println("Lode config file failed: " + filename);
			e.printStackTrace();
		}
	}
	
	/**
	 * Settings are read in a fixed order, and a parse failure is rethrown to the calling Load, so
	 * a bad ABCONFIG stops INFOMATION from being read and WriteLog keeps its previous value.
	 */
	private void LoadFromConfigFile(final ConfigFile cFile) throws Exception
	{
		VersionFiles = cFile.GetSetting("SETTING", "VERSIONFILE");
		HotUpdate = cFile.GetSetting("SETTING", "ABCONFIG"); 
		try
		{
			int hot = Integer.parseInt(HotUpdate);
			// Only the exact value 1 enables hot update: "1" gives true, while "2" or "0" give
			// false.
			NeedHotUpdate = hot == 1;
		}
		catch(Exception e)
		{
			Logger.getInstance().LogException(e);
			System.out.println("can not convert ABCONFIG to int: " + HotUpdate);
			e.printStackTrace();
			throw e;
		}

		final String loginfo = cFile.GetSetting("SETTING", "INFOMATION");
		try
		{
			// For example, 12 has bit 8 set, so logging is on; 7 does not, so it is off.
			int needlog = Integer.parseInt(loginfo);
			// bit 0x8 turns logging on
			WriteLog = (needlog&8) != 0;
		}
		catch(Exception e)
		{
			System.out.println("can not convert INFOMATION to int: " + loginfo);
			Logger.getInstance().LogException(e);
			e.printStackTrace();
			throw e;
		}		
	} 
	
	public boolean NeedHotFix()
	{
		return NeedHotUpdate;
	}
   	public boolean WriteLog()
    {
    	return WriteLog;
    }
}
