/*
 * Holds one table row's asset bundle name, MD5 string and built-in flag; LoadData fills all three
 * and always returns true.
 */
package Mileno.Core;

public class ClientResVersionData
{
	public String ABName;
	public String MD5;

	/**
	 * 是否为随包资源
	 */
	public boolean IsBuildIn;

	public ClientResVersionData()
	{
	}

	public final boolean LoadData(DBC_Row node)
	{
		ABName = DBCUtil.ExtractString(node, "AssetBundleName", "", true);
		MD5 = DBCUtil.ExtractString(node, "MD5", "", true);
		IsBuildIn = DBCUtil.ExtractBool(node, "IsBuildIn", false, true);
		return true;
	}
}
