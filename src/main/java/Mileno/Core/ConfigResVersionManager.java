/*
 * Holds ConfigResVersionData records keyed by ID in one shared instance, filling them from
 * tab-separated tables that DBC parses. Each LoadData overload parses a table, lets
 * ConfigResVersionData read each row, and stores the rows that load correctly. It returns false if
 * any row failed, or, for the byte overload, if parsing threw a runtime exception. Loads add to
 * the map without emptying it, so Clear must run first when the data is to be replaced rather than
 * merged.
 */
package Mileno.Core;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

public class ConfigResVersionManager
{
	/**
	 * Created eagerly, and the constructor is private, so getInstance always returns this same
	 * object.
	 */
	private static ConfigResVersionManager m_instance = new ConfigResVersionManager();

	public static ConfigResVersionManager getInstance()
	{
		return m_instance;
	}

	/**
	 * Keyed by getID(); a later row with the same ID replaces the earlier one.
	 */
	private HashMap<Integer, ConfigResVersionData> m_allDatas = new HashMap<Integer, ConfigResVersionData>();

	private ConfigResVersionManager()
	{
	}

	public final void Clear()
	{
		m_allDatas.clear();
	}

	public final boolean LoadData(String fileName) throws Exception
	{
		boolean ret = true;

		DBC dbc = new DBC();
		// If the file is missing or unreadable, the table stays empty, getRowNum() is 0 and the
		// loop stores nothing.
		dbc.Load(fileName);

		for (int i = 0; i < dbc.getRowNum(); i++)
		{
			DBC_Row node = dbc.GetRowByIndex(i);
			if (node != null)
			{
				ConfigResVersionData data = new ConfigResVersionData();
				boolean isCorrect = data.LoadData(node);
				if (isCorrect)
				{
					m_allDatas.put(data.getID(), data);
				}
				else
				{
					String errString = String.format("LoadData %1$s collectData Row:%2$s failed!", fileName, i);
					System.out.println(errString);
					// A failed row is logged and skipped, and the remaining rows still load.
					ret = false;
				}
			}
		}

		return ret;
	}

	public final boolean LoadData(byte[] buf) throws IOException
	{
		boolean ret = true;

		BufferedReader reader = null;
		InputStreamReader srInput = null;

		try
		{
			DBC dbc = new DBC();

			// The bytes are decoded as UTF-8 before DBC splits them into lines.
			srInput = new InputStreamReader(new ByteArrayInputStream(buf), "utf-8");

			reader = new BufferedReader(srInput);
			dbc.LoadFromStream(reader);

			for (int i = 0; i < dbc.getRowNum(); i++)
			{
				DBC_Row node = dbc.GetRowByIndex(i);
				if (node != null)
				{
					ConfigResVersionData data = new ConfigResVersionData();
					boolean isCorrect = data.LoadData(node);
					if (isCorrect)
					{
						m_allDatas.put(data.getID(), data);
					}
					else
					{
						String errString = String.format("LoadData get config resvoersion file collectData Row:%1$s failed!", i);
						System.out.println(errString);
						ret = false;
					}
				}
			}
		}
		catch (RuntimeException ex)
		{
			// Rows stored before the exception stay in the map; an IOException is not caught here
			// and propagates after the finally block closes the readers.
			ret = false;
			String strException = String.format("LoadData get config resvoersion file exception ex:%1$s", ex);
			System.out.println(strException);
		}
		finally
		{
			if (srInput != null)
			{
				srInput.close();
			}
			if (reader != null)
			{
				reader.close();
			}
		}
		return ret;

	}

	public final ConfigResVersionData GetDataByID(int id)
	{
		ConfigResVersionData ret = null;
		if (m_allDatas.containsKey(id))
		{
			ret = m_allDatas.get(id);
		}
		return ret;
	}


	/**
	 * Returns the live internal map, so changes made through it are seen by GetDataByID.
	 */
	public final HashMap<Integer, ConfigResVersionData> GetAllDatas()
	{
		return m_allDatas;
	}
}
