/*
 * Parses a tab-separated text table into rows and indexes them by their first column. The first
 * line is the header that names the columns. Every later line not starting with # becomes a
 * DBC_Row that keeps a back-reference to this table, so the row can find fields by header name.
 * Load fetches the file through FileReaderProxy and passes a reader to LoadFromStream, which fills
 * the rows, sets the row and column counts and then builds the key index. Clear drops the header,
 * rows and index, after which the lookups fall back to empty or null results.
 */
package Mileno.Core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import tangible.DotNetToJavaStringHelper;

public class DBC
{
	/**  指定分隔符 
	 
	 
	 @param vec
	 @param split
	 @return  */
	private static ArrayList<String> ConvertStringList(String vec, String split)
	{
		// split treats its argument as a regular expression and drops trailing empty strings, so
		// "a\tb\t\t" gives [a, b].
		String[] strArray = vec.split(split);

		ArrayList<String> strList = new ArrayList<String>();
		for (String string : strArray)
		{
			strList.add(string);
		}
		return strList;
	}

	/**  构建索引 
	 */
	private void CreateIndex()
	{ //按配置表的第一个字段建立索引，建立索引的配置表第一个字段必须是唯一的。
		// Rows are scanned in file order, so on a duplicate key the first row stays indexed and
		// later ones are only logged; those later rows can still be reached by index.
		for (DBC_Row v : m_DataBuf)
		{
			if (v.getData() != null && v.getData().size() > 0)
			{
				String key = v.getData().get(0);
				if (!m_HashData.containsKey(key))
				{
					m_HashData.put(key, v);
				}
				else
				{
					String strErr = String.format("DBC.CreateIndex FileName:%1$s SameKey:%2$s", m_FileName, key);
					System.out.println(strErr);
				}
			}
		}
	}

	/** Header 
	 */
	private ArrayList<String> m_Header = new ArrayList<String>();

	/**  列数 
	 */
	private int m_ColumNum = 0;

	/**  行数 
	 */
	private int m_RowNum = 0;

	/**  数据缓存 
	 */
	private ArrayList<DBC_Row> m_DataBuf = new ArrayList<DBC_Row>();

	/**  索引缓存 
	 */
	private HashMap<String, DBC_Row> m_HashData = new HashMap<String, DBC_Row>();

	/**  文件名 
	 */

	private String m_FileName = "";


	/**  清理缓存 
		 */
	public final void Clear()
	{
		// The lookups below check for null, so after Clear they return "", -1 or null; the row and
		// column counts are left as they were.
		m_Header = null;
		m_DataBuf = null;
		m_HashData = null;
		m_FileName = "";
	}

	/**  获取具体某个字段 
		 
		 
		 @param nRow
		 @param nColumn
		 @return  */
	public final String GetField(int nRow, int nColumn)
	{
		String field = "";
		// An out-of-range cell gives "": with 3 columns, GetField(0, 3) returns "".
		if ((nRow >= 0) && (nRow < m_RowNum) && (nColumn >= 0) && (nColumn < m_ColumNum))
		{
			DBC_Row node = GetRowByIndex(nRow);

			if (node != null)
			{
				field = node.SelectFieldByIndex(nColumn);
			}
		}
		return field;
	}

	/**  通过key获取某一行中的某个字段值 
		 
		 
		 @param key
		 @param col
		 @return  */
	public final String GetField(String key, String col)
	{
		String ret = "";
		if (!DotNetToJavaStringHelper.isNullOrEmpty(key) && !DotNetToJavaStringHelper.isNullOrEmpty(col))
		{
			// The null check covers a table that has been cleared; an unknown key or column name
			// gives "".
			if (m_HashData != null && m_HashData.containsKey(key))
			{
				DBC_Row node = m_HashData.get(key);
				if (node != null)
				{
					ret = node.SelectFieldByName(col);
				}
			}
		}
		return ret;
	}

	/**  根据Header名得到索引值 
		 
		 
		 @param headerName
		 @return  */
	public final int GetHeaderIndexByName(String headerName)
	{
		int iIndex = -1;

		if (m_Header != null && m_Header.size() != 0 && !headerName.equals(""))
		{
			// A linear scan where the first match wins, so if two header cells share a name, the
			// later column cannot be found by name.
			for (int i = 0; i < m_Header.size(); i++)
			{
				if (m_Header.get(i).equals(headerName))
				{
					iIndex = i;
					break;
				}
			}
		}
		return iIndex;
	}

	/**  根据index得到Header名 
		 
		 
		 @param index
		 @return  */
	public final String GetHeaderNameByIndex(int index)
	{
		String headerName = "";
		if (m_Header != null && !m_Header.isEmpty())
		{
			if ((index >= 0) && (index < m_Header.size()))
			{
				headerName = m_Header.get(index);
			}
		}
		return headerName;
	}

	/**  根据索引获取行对象 
		 
		 
		 @param index
		 @return  */
	public final DBC_Row GetRowByIndex(int index)
	{
		DBC_Row row = null;
		// Bounded both by the recorded row count and by the actual list size.
		if ((index >= 0) && (index < m_RowNum))
		{
			if (m_DataBuf != null)
			{
				if (index < m_DataBuf.size())
				{
					row = m_DataBuf.get(index);
				}
			}
		}
		return row;
	}

	/**  加载 
		 
		 
		 @param fileName
		 @return  */
	public final boolean Load(String fileName) throws Exception
	{
		boolean bOK = false;

		// The file must exist on the local disk, and its bytes must also be readable through the
		// handler registered with FileReaderProxy.
		if (!fileName.equals("") && FileReaderProxy.Exists(fileName))
		{
			BufferedReader sr = null;
			InputStreamReader stream = null;
			try
			{
				stream = FileReaderProxy.ReadFileAsMemoryStream(fileName);
				if (stream != null)
				{
					// The file name is recorded only once a stream exists; it appears in
					// duplicate-key messages.
					m_FileName = fileName;

					sr = new BufferedReader(stream);
					LoadFromStream(sr);
					bOK = true;
				}
				else
				{
					bOK = false;
				}
			}
			catch (RuntimeException ex)
			{
				// A runtime exception is logged and bOK stays false; an IOException propagates
				// after the readers are closed.
				System.out.println("Exception:" + ex.getMessage() + "\n" + ex.getStackTrace() + "\n");
			}
			finally
			{
				if (sr != null)
				{
					sr.close();
				}
				if (stream != null)
				{
					stream.close();
				}
			}
		}
		return bOK;
	}

	/**  从文件流加载 
		 
		 
		 @param sr
		 @return  */
	public final boolean LoadFromStream(BufferedReader sr) throws IOException
	{
		return LoadFromStream_Text(sr, false);
	}

	/**  从文件流加载 
		 
		 
		 @param sr
		 @return  */
	public final boolean LoadFromStream(BufferedReader sr, boolean showline) throws IOException
	{
		return LoadFromStream_Text(sr, showline);
	}

	/**  从文本加载，默认第一行为标头。各个字段用TAB隔开，行前带#号的为注释行 
		 
		 
		 @param sr
		 @return  */
	private boolean LoadFromStream_Text(BufferedReader sr, boolean showline) throws IOException
	{
		if (showline)
		{
			System.out.println("LoadFromStream_Text");
		}

		// The first line is the header; null means an empty stream, and the table is left
		// unchanged.
		String vec = sr.readLine();
		if (vec == null)
		{
			if (showline)
			{
				System.out.println("read string is null");
			}
			return false;
		}

		if (showline)
		{
			System.out.println("read string: " + vec);
		}

		ArrayList<String> tempList = ConvertStringList(vec, "\t");

		if (tempList == null || tempList.isEmpty())
		{
			if (showline)
			{
				System.out.println("ConvertStringList failed");
			}
			return false;
		}

		m_Header = tempList;

		int iRow = 0;

		// The header width sets the column count that every data row is measured against.
		int iCol = tempList.size();

		while ((vec = sr.readLine()) != null)
		{
			if (showline)
			{
				System.out.println("read string: " + vec);
			}

			// Only lines whose very first character is # are skipped; an indented # is parsed as
			// data.
			if (vec.startsWith("#"))//注释
			{
				continue;
			}

			tempList = ConvertStringList(vec, "\t");

			if (tempList.size() != 0)
			{
				if (tempList.size() != iCol)
				{
					// Short rows are padded with "" so that every header column has a value; with
					// a 3-column header, "5\tx" becomes [5, x, ""]. Rows longer than the header
					// are kept as they are.
					if (tempList.size() < iCol)
					{
						if (showline)
						{
							System.out.println("list count: " + tempList.size() + " cout: " + iCol);
						}

						int appedNum = iCol - tempList.size();
						for (int i = 0; i < appedNum; i++)
						{
							tempList.add("");
						}
					}
				}

				// A row whose first field is empty is dropped. This includes blank lines, since ""
				// splits to [""] and stays empty after padding.
				if (!DotNetToJavaStringHelper.isNullOrEmpty(tempList.get(0)))
				{
					// iRow counts only stored rows, so comment lines and dropped lines use no row
					// index.
					DBC_Row data = new DBC_Row(this, iRow);
					data.setData(tempList);
					m_DataBuf.add(data);
					iRow++;

					if (showline)
					{
						System.out.println("add a line");
					}
				}
			}
			else
			{
				if (showline)
				{
					System.out.println("convert failed");
				}
			}
		}

		if (showline)
		{
			System.out.println("read line failed");
		}

		// The counts are set only after every line is read; GetRowByIndex and GetField use them as
		// bounds.
		m_ColumNum = iCol;
		m_RowNum = iRow;

		// The index is built last so that it covers every stored row.
		CreateIndex();
		return true;
	}

	/**  列数 
		 */
	public final int getColumnNum()
	{
		return m_ColumNum;
	}

	/**  文件名 
		 */
	public final String getFileName()
	{
		return m_FileName;
	}

	/**  Header 
		 */
	public final ArrayList<String> getHeader()
	{
		return m_Header;
	}

	/**  行数 
		 */
	public final int getRowNum()
	{
		return m_RowNum;
	}
}
