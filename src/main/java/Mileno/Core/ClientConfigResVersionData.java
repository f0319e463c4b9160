/*
 * Holds one table row's asset bundle name and MD5 string; LoadData fills both and always returns
 * true.
 */
package Mileno.Core;

public class ClientConfigResVersionData
{
	public String ABName;
	public String MD5;

	public ClientConfigResVersionData()
	{

	}

	public final boolean LoadData(DBC_Row node)
	{
		ABName = DBCUtil.ExtractString(node, "AssetBundleName", "", true);
		MD5 = DBCUtil.ExtractString(node, "MD5", "", true);
		return true;
	}
}
