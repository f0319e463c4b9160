/*
 * Holds the id, asset bundle name, MD5 and size of one bundle, filled from a table row by LoadData
 * or set by CreateData.
 */
package Mileno.Core;

public class ConfigResVersionData
{
	private int m_ID;
	private String m_MD5;
	private String m_assetbundlName;
	private long m_Size = 0;

	public ConfigResVersionData()
	{

	}

	public final int getID()
	{
		return m_ID;
	}


	public final String getAssetBundleName()
    {
        return m_assetbundlName;
    }


	public final long getSize()
	{
		return m_Size;
	}


	public final String getMD5()
	{
		return m_MD5;
	}


	/**
	 * Always returns true once the four columns are read.
	 */
	public final boolean LoadData(DBC_Row node)
	{
		m_ID = DBCUtil.ExtractNumericToInteger(node,"Id", -1, true);
		m_assetbundlName     = DBCUtil.ExtractString(node,"AssetBundleName", "", true);
		m_MD5       = DBCUtil.ExtractString(node,"MD5", "", true);
		m_Size      = DBCUtil.ExtractNumericToLong(node, "Size", 0L, true);
		return true;
	}

	/**
	 * Sets only id and name; MD5 keeps its old value and size stays 0 on a new object.
	 */
	public final void CreateData(int ID,String AssetBundleName)
	{
		m_ID=ID;
		m_assetbundlName= AssetBundleName;
	}

}
