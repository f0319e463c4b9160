/*
 * Keeps one process-wide table of resource version records keyed by ID. Both LoadData variants
 * parse a table, one from a path and one from UTF-8 bytes, and turn each non-null row into a
 * stored ResVersionData. A load adds to the existing entries and does not replace them, so call
 * Clear first when a fresh table is wanted.
 */
package Mileno.Core;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

public class ResVersionManager {

    /**
     * Created when the class loads; the private constructor makes this the only instance.
     */
    private static ResVersionManager m_instance = new ResVersionManager();

    public static ResVersionManager getInstance() {
        return m_instance;
    }

    private ResVersionManager() {

    }

    /**
     * A later row with the same ID replaces the earlier one.
     */
    private HashMap<Integer, ResVersionData> m_allDatas = new HashMap<Integer, ResVersionData>();

    public final void Clear() {
        m_allDatas.clear();

    }

    /**
     * Returns false if any row fails, but keeps every row that succeeded.
     */
    public final boolean LoadData(String file) throws Exception {
        boolean result = true;
        DBC document = new DBC();
        document.Load(file);

        for (int index = 0; index < document.getRowNum(); index++) {
            DBC_Row node = document.GetRowByIndex(index);
            if (node != null) {
                ResVersionData data = new ResVersionData();
                boolean ret = data.LoadData(node);
                if (ret) {
                    m_allDatas.put(data.getID(), data);
                } else {
                    String info = String.format("LoadData %1$s collectData Row:%2$s failed!", file, index);
                    System.out.println(info);

                    result = false;
                }
            }
        }
        return result;
    }


    /**
     * A RuntimeException during parsing is logged and makes the result false, while rows stored
     * before it stay in the map; the readers are closed in finally either way.
     */
    public final boolean LoadData(byte[] bytes) throws IOException {
        boolean result = true;
        InputStreamReader input = null;
        BufferedReader reader = null;

        try {
            DBC document = new DBC();
            input = new InputStreamReader(new ByteArrayInputStream(bytes), "utf-8");
            reader = new BufferedReader(input);

            document.LoadFromStream(reader);

            for (int index = 0; index < document.getRowNum(); index++) {
                DBC_Row node = document.GetRowByIndex(index);
                if (node != null) {
                    ResVersionData data = new ResVersionData();
                    boolean ret = data.LoadData(node);
                    if (ret) {
                        m_allDatas.put(data.getID(), data);
                    } else {
                        String info = String.format("LoadData get resvoersion file collectData Row:%1$s failed!", index);
                        System.out.println(info);

                        result = false;
                    }
                }
            }
            document.Clear();
        } catch (RuntimeException ex) {
            result = false;
            String info = String.format("LoadData get resvoersion file exception ex:%1$s", ex);
            System.out.println(info);
        } finally {
            if (input != null)
                input.close();

            if (reader != null)
                reader.close();
        }

        return result;
    }

    /**
     * Returns null for an unknown ID.
     */
    public final ResVersionData GetDataByID(int id) {
        ResVersionData data;
        if (m_allDatas.containsKey(id)) {
            data = m_allDatas.get(id);
        } else {
            data = null;
        }

        return data;
    }

    /**
     * Returns the live map, so a caller's changes affect the manager.
     */
    public final HashMap<Integer, ResVersionData> GetAllDatas() {
        return m_allDatas;
    }

}
