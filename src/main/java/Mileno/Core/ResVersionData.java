/*
 * Holds one row of the resource version table: an ID, the asset and bundle names, dependency IDs,
 * and the bundle's MD5 and size. A record is filled either from a parsed table row through
 * LoadData or by hand through CreateData.
 */
package Mileno.Core;

import java.util.ArrayList;

public class ResVersionData {
    /**
     * 编号
     */
    private int m_ID;

    /**
     * 使用的Asset名称
     */
    private String m_assetName;

    /**
     * 依赖项
     */
    private ArrayList<Integer> m_depends;

    /**
     * 使用的AB名称
     */
    private String m_assetbundlName;

    /**
     * 文件大小
     */
    private long m_Size = 0;

    /**
     * 资源的md5
     */
    private String m_MD5;

    public final int getID() {
        return m_ID;
    }

    public final ArrayList<Integer> getDepends() {
        return m_depends;
    }

    public final String getAssetName() {
        return m_assetName;
    }

    public final String getAssetBundleName() {
        return m_assetbundlName;
    }

    public final long getSize() {
        return m_Size;
    }

    public final String getMD5() {
        return m_MD5;
    }

    /**
     * When a column is missing, Id falls back to -1, the names and MD5 to empty strings and Size
     * to 0.
     */
    public final boolean LoadData(DBC_Row node) {
        m_ID = DBCUtil.ExtractNumericToInteger(node, "Id", -1, true);
        m_assetbundlName = DBCUtil.ExtractString(node, "AssetBundleName", "", true);
        m_assetName = DBCUtil.ExtractString(node, "AssetName", "", true);
        m_depends = DBCUtil.ExtractNumericList(node, "Depends", 0, false);
        m_MD5 = DBCUtil.ExtractString(node, "MD5", "", true);
        m_Size = DBCUtil.ExtractNumericToLong(node, "Size", 0L, true);
        return true;
    }


    /**
     * Uses one name for both the asset and the bundle; dependencies and MD5 stay unset and size
     * stays 0.
     */
    public final void CreateData(int id, String assetName) {
        m_ID = id;
        m_assetbundlName = assetName;
        m_assetName = assetName;
    }

}
