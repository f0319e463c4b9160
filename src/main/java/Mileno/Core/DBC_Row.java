/*
 * Holds one parsed line of a DBC table as a list of strings and reads fields either by position or
 * by column name. Each by-name lookup asks the owning table's header for a column index, then
 * bounds-checks it against this row's own data. The data list is supplied by the table while it
 * loads.
 */
package Mileno.Core;

import java.util.ArrayList;
import java.util.HashMap;

import tangible.DotNetToJavaStringHelper;

public class DBC_Row
{
	/**  定义 
		 */
	private DBC m_DBC;

	/**  行索引 
	 */
	private int m_RowIndex;

	/**  行中所有字段数据 
	 */
	private ArrayList<String> m_Data = new ArrayList<String>();

	/**
	 * Gives row index -1; rows built by DBC while loading get their position instead.
	 */
	public DBC_Row(DBC dbc)
	{
		this(dbc, -1);
	}

	public DBC_Row(DBC dbc, int nRow)
	{
		m_DBC = dbc;
		m_RowIndex = nRow;
	}

	/**  清理 
		 */
	public final void Clear()
	{
		m_Data.clear();
		m_Data = null;
		m_DBC = null;
	}

	/**  选定本行所有字段 
		 
		 
		 @return  */
	public final HashMap<String, String> SelectAllFields()
	{
		HashMap<String, String> headerAndData = new HashMap<String, String>();
		if (m_DBC != null && m_DBC.getHeader() != null && m_DBC.getHeader().size() != 0)
		{
			for (String str : m_DBC.getHeader())
			{
				// When two header cells share a name, both resolve to the first column, so the map
				// holds that column's value.
				int col = m_DBC.GetHeaderIndexByName(str);
				if (col >= 0 && col < m_Data.size())
				{
					headerAndData.put(str, m_Data.get(col));
				}
			}
		}
		return headerAndData;
	}

	/**  获取字段值 
		 
		 
		 @param index
		 @return  */
	public final String SelectFieldByIndex(int index)
	{
		// There are three outcomes: null when the row has no data, "" for an out-of-range index,
		// and otherwise the field itself.
		String value = null;
		if (m_Data != null && !m_Data.isEmpty())
		{
			if (index >= 0 && index < m_Data.size())
			{
				value = m_Data.get(index);
			}
			else
			{
				value = "";
			}
		}
		return value;
	}

	/**  指定某个字段 
		 
		 
		 @param fieldName
		 @return  */
	public final String SelectFieldByName(String fieldName)
	{
		String ret = null;

		if (!DotNetToJavaStringHelper.isNullOrEmpty(fieldName))
		{
			if (m_DBC != null && m_DBC.getHeader() != null && !m_DBC.getHeader().isEmpty())
			{
				int col = m_DBC.GetHeaderIndexByName(fieldName);
				// Rows loaded by DBC are padded to the header width, so any column named in the
				// header is present for them.
				if (col >= 0 && col < m_Data.size())
				{
					ret = m_Data.get(col);
				}
			}
		}
		return ret;
	}

	/**  指定头字段开头 
		 
		 
		 @param fieldNamePrefix
		 @return  */
	public final ArrayList<String> SelectFieldsByPrefix(String fieldNamePrefix)
	{
		ArrayList<String> ret = new ArrayList<String>();
		if (!DotNetToJavaStringHelper.isNullOrEmpty(fieldNamePrefix))
		{
			if (m_DBC != null && m_DBC.getHeader() != null && !m_DBC.getHeader().isEmpty())
			{
				// Values are returned in header order: with header Reward1, Reward2, Name and
				// prefix "Reward", the result holds the first two fields. The result is null when
				// there is no header and empty when the prefix is empty.
				for (String str : m_DBC.getHeader())
				{
					if (str.startsWith(fieldNamePrefix))
					{
						int col = m_DBC.GetHeaderIndexByName(str);
						if (col >= 0 && col < m_Data.size())
						{
							ret.add(m_Data.get(col));
						}
					}
				}
			}
			else
			{
				ret = null;
			}
		}
		return ret;
	}

	/**  本行所有字段 
		 */
	public final ArrayList<String> getData()
	{
		return m_Data;
	}

	public final void setData(ArrayList<String> value)
	{
		// Stores the caller's list itself; DBC passes a new list for each line.
		m_Data = value;
	}

	/**  判断是否有当前行 
		 */
	public final boolean getHasFields()
	{
		return m_Data != null && m_Data.size() > 0;
	}

	/**  本行行号，从0开始（忽略头行） 
		 */
	public final int getRowIndex()
	{
		return m_RowIndex;
	}
}
