/*
 * Holds one row of a patch version table: an asset name, the MD5s of the patch and of the old
 * file, and a size. LoadData fills all four from a DBC_Row.
 */
package com.dalrolio.kawaiistrike;

import Mileno.Core.DBCUtil;
import Mileno.Core.DBC_Row;

public class PatchVersionData
{
	private String m_AssetName;

	private String m_patchMD5;

	private String m_oldMD5;

	private long m_Size = 0;

	public PatchVersionData()
	{
	}

	// *****************************
	// ** Properties
	// *****************************

	public final String GetAssetName()
	{
		return m_AssetName;
	}

	public final long getSize()
	{
		return m_Size;
	}

	public final String getPatchMD5()
	{
		return m_patchMD5;
	}

	public final String getOldMD5()
	{
		return m_oldMD5;
	}

	// *****************************
	// ** Interface Function
	// *****************************

	public final boolean LoadData(DBC_Row node)
	{
		// 载入数据
		m_AssetName = DBCUtil.ExtractString(node, "AssetName", "", true);
		// Each column is read with "" or 0L passed as the default, and LoadData returns true
		// whatever the row holds.
		m_patchMD5 = DBCUtil.ExtractString(node, "PMD5", "", true);
		m_oldMD5 = DBCUtil.ExtractString(node, "OMD5", "", true);
		m_Size = DBCUtil.ExtractNumericToLong(node, "Size", 0L, true);

		
		System.out.println("AssetName "+m_AssetName);
		System.out.println("m_patchMD5 "+m_patchMD5);
		return true;
	}

}
