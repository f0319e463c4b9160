/*
 * Keeps one shared map from asset bundle name to ClientConfigResVersionData, filled from a table
 * file by path or from UTF-8 bytes. Both loaders build one data object per non-null row and store
 * it under its ABName. Loading adds to what the map already holds, so callers call Clear first to
 * start fresh. Lookups go through GetDataByName or GetAllData.
 */
package Mileno.Core;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

public class ClientConfigResVersionManager
{
	private static ClientConfigResVersionManager m_instance = new ClientConfigResVersionManager();
	private HashMap<String, ClientConfigResVersionData> m_Configs = new HashMap<String, ClientConfigResVersionData>();

	public static ClientConfigResVersionManager getInstance()
	{
		// m_instance is already built when the class loads, so this branch runs only if the field
		// is null.
		if (m_instance == null) m_instance = new ClientConfigResVersionManager();
		return m_instance;
	}

	private ClientConfigResVersionManager()
	{

	}

	public final void Clear()
	{
		m_Configs.clear();
	}

	public final boolean LoadData(String path) throws Exception
	{
		boolean result = true;
		DBC document = new DBC();
		// An exception from Load reaches the caller before any row is stored.
		document.Load(path);

		for (int index = 0; index < document.getRowNum(); index++)
		{
			DBC_Row node = document.GetRowByIndex(index);
			if (node != null)
			{
				//加载配置数据
				ClientConfigResVersionData settings = new ClientConfigResVersionData();
				boolean ret = settings.LoadData(node);
				// A false return is logged with the row index and makes the whole call return
				// false, while later rows still load.
				if (ret)
				{
					//清除之前的键值
					if (m_Configs.containsKey(settings.ABName))
					{
						m_Configs.remove(settings.ABName);
					}

					// For duplicate names the last row read wins.
					m_Configs.put(settings.ABName, settings);
				}
				else
				{
					String info = String.format("DataTempalteMgr.CollectDataFromXml collectData Row:%1$s failed!", index);
					System.out.println(info);

					result = false;
				}
			}
		}

		return result;
	}

	/**
	 * Decodes the bytes as UTF-8. A RuntimeException during parsing is logged and turned into
	 * false; rows stored before it stay in the map.
	 */
	public final boolean LoadData(byte[] dataArray) throws IOException
	{
		boolean result = true;

		InputStreamReader inputReader = null;
		BufferedReader bufferedReader = null;

		try
		{
			DBC document = new DBC();
			// Decoding is fixed to UTF-8 rather than the platform default.
			inputReader = new InputStreamReader(new ByteArrayInputStream(dataArray), "utf-8");
			bufferedReader = new BufferedReader(inputReader);
			document.LoadFromStream(bufferedReader);
			for (int index = 0; index < document.getRowNum(); index++)
			{
				DBC_Row node = document.GetRowByIndex(index);
				if (node != null)
				{
					//加载配置数据
					ClientConfigResVersionData settings = new ClientConfigResVersionData();
					boolean ret = settings.LoadData(node);
					if (ret)
					{
						this.AddData(settings);
					}
					else
					{
						String info = String.format("ClLoadData collectData Row:%1$s failed!", index);
						System.out.println(info);

						result = false;
					}
				}
			}

			// Reached only if the loop ends without a RuntimeException.
			document.Clear();
		}
		catch (RuntimeException ex)
		{
			result = false;
			String info = String.format("DataTempalteMgr.CollectDataFromXml exception ex:%1$s", ex);
			System.out.println(info);
		}
		finally
		{
			// Closing inputReader and then the BufferedReader that wraps it does no harm, as
			// closing an already closed reader does nothing; an IOException from close leaves the
			// method.
			if (inputReader != null)
			{
				inputReader.close();
			}

			if (bufferedReader != null)
			{
				bufferedReader.close();
			}
		}

		return result;
	}

	public final ClientConfigResVersionData GetDataByName(String name)
	{
		ClientConfigResVersionData ret = null;

		// Returns null when no row was stored under this name.
		if (m_Configs.containsKey(name))
		{
			ret = m_Configs.get(name);
		}

		return ret;
	}

	public final HashMap<String, ClientConfigResVersionData> GetAllData()
	{
		// Returns the live map, so changes a caller makes alter what later lookups see.
		return m_Configs;
	}

	public final void AddData(ClientConfigResVersionData confData)
	{
		//清除之前的键值
		if (m_Configs.containsKey(confData.ABName))
		{
			m_Configs.remove(confData.ABName);
		}

		m_Configs.put(confData.ABName, confData);
	}
}
