/*
 * Keeps one process-wide map from asset name to PatchVersionData, built by parsing a DBC table
 * from either a file path or UTF-8 bytes. Each row becomes a PatchVersionData keyed by its asset
 * name, so a later row with the same name replaces an earlier one. Loads add to the map rather
 * than replacing it, and only Clear empties it. GetDataByName looks entries up by that name.
 */
package com.dalrolio.kawaiistrike;

import Mileno.Core.DBC;
import Mileno.Core.DBC_Row;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

public class PatchVersionManager {
	private HashMap<String, PatchVersionData> m_allDatas = new HashMap<String, PatchVersionData>();

	private static PatchVersionManager m_instance = new PatchVersionManager();

	public static PatchVersionManager getInstance() {
		if (m_instance == null) {
			m_instance = new PatchVersionManager();
		}
		return m_instance;
	}

	private PatchVersionManager() {
	}

	public final void Clear() {
		m_allDatas.clear();
	}

	public final boolean LoadData(String fullFilePath) throws Exception {
		// Stays true unless a row reports failure. A failing row is logged and skipped while the
		// other rows still load.
		boolean result = true;
		DBC table = new DBC();
		table.Load(fullFilePath);

		// 载入数据
		for (int i = 0; i < table.getRowNum(); i++) {
			DBC_Row node = table.GetRowByIndex(i);
			if (node != null) {
				PatchVersionData instance = new PatchVersionData();
				boolean ret = instance.LoadData(node);
				if (ret) {
					m_allDatas.put(instance.GetAssetName(), instance);
				} else {
					result = false;
					String text = String.format(
							"LoadData %1$s collectData Row:%2$s failed!",
							fullFilePath, i);
					System.out.println(text);
				}
			}
		}

		return result;
	}

	/**
	 * Parses the table from UTF-8 bytes. A RuntimeException during parsing is logged and turned
	 * into false; rows loaded before it stay. An IOException propagates.
	 */
	public final boolean LoadData(byte[] buff) throws IOException {
		boolean result = true;
		InputStreamReader stream = null;
		BufferedReader reader = null;
		try {
			DBC table = new DBC();
			stream = new InputStreamReader(new ByteArrayInputStream(buff),
					"utf-8");
			reader = new BufferedReader(stream);
			table.LoadFromStream(reader, true);
			for (int i = 0; i < table.getRowNum(); i++) {
				DBC_Row node = table.GetRowByIndex(i);
				if (node != null) {
					PatchVersionData instance = new PatchVersionData();
					boolean ret = instance.LoadData(node);
					if (ret) {
						m_allDatas.put(instance.GetAssetName(), instance);
					} else {
						result = false;
						String text = String
								.format("LoadData get patch resvoersion file collectData Row:%1$s failed!",
										i);
						System.out.println(text);
					}
				}
			}
			table.Clear();
		} catch (RuntimeException ex) {
			result = false;
			String text = String
					.format("LoadData get patch resvoersion file exception ex:%1$s",
							ex);
			System.out.println(text);

		} finally {
			// Both the reader and its wrapped stream are closed here, even when parsing threw.
			if (stream != null) {
				stream.close();
			}
			if (reader != null) {
				reader.close();
			}
		}
		return result;
	}

	/**
	 * On a miss, every loaded asset name is logged and null is returned.
	 */
	public final PatchVersionData GetDataByName(String name) {

		if (m_allDatas.containsKey(name)) {
			return m_allDatas.get(name);
		} else {
			for (PatchVersionData vda : m_allDatas.values()) {
				System.out.println("patch data: " + vda.GetAssetName());
			}
		}
		return null;
	}
}
