/*
 * Builds paths for asset bundles and decides whether a bundle from a version record is already
 * available locally. There are two kinds of location: the built-in one is the streaming-assets
 * prefix plus ResBuildInPath, and the cache one is the activity's file directory, a slash and
 * ResCachePath. Every public path helper goes through GetLocalResPath. The two cache checks
 * compare the client MD5 record with the server one before they look at the disk.
 */
package Mileno.Core;

import com.dalrolio.kawaiistrike.MilenoMainActivity;

import java.io.File;

public class ResLoadHelper {

    private static String m_streamingAssetsPath = "";

    /**
     * Both prefixes end in a slash so a bundle name can be appended directly; they are public and
     * mutable, so changing one moves every path built after it.
     */
    public static String ResBuildInPath = "Res/";
    public static String ResCachePath = "Res/";

    public static String ClientResVersionFile = "ClientResVersion.txt";
    public static String ClientConfigResVersionFile = "ClientConfigResVersion.txt";
    public static String ResVersionFile = "ResVersion.txt";
    public static String ResVersionFileAB = "ResVersion.ab";
    public static String ConfigResVersionFile = "ConfigVersion.txt";
    public static String ConfigResVersionFileAB = "ConfigVersion.ab";

    public static String ClientVersionFile = "ClientVersion.txt";
    public static String ServerVersionFile = "ServerVersion.txt";
    public static String ClientData = "Config/ClientData.txt";

    public static String ABVersionFile = "version.xml";//ab用的

    public static String PlatformDir = "AssetBundles_Android";

    public static String FilesuffixPress = ".lzma";

    private static String GetStreamingAssetPath() {
        return m_streamingAssetsPath;
    }

    /**
     * Prefixes only paths not already rooted at "Assets/", e.g. "ui/a.png" becomes
     * "Assets/Resources/ui/a.png" while "Assets/x.prefab" is returned unchanged.
     */
    public static String ConvertResourceAssetPathToAbs(String resPathInResDir) {

        if (!resPathInResDir.startsWith("Assets/")) {
            return "Assets/Resources/" + resPathInResDir;
        } else {
            return resPathInResDir;
        }

    }

    public static String ConverAbsToResourceAssetPath(String absAssetPath) {
        // Removes every occurrence, not only a leading one, so "Assets/Resources/ui/a.png" yields
        // "ui/a.png".
        return absAssetPath.replace("Assets/Resources/", "");
    }

    private static String GetLocalResPath(String abPath, boolean isBuildIn) {
        return GetLocalResPath(abPath, isBuildIn, false);
    }

    /**
     * With isBuildIn the noResDir flag is ignored; in the cache branch "ui.ab" gives "<files
     * dir>/Res/ui.ab", or "<files dir>/ui.ab" when noResDir is true.
     */
    private static String GetLocalResPath(String abPath, boolean isBuildIn, boolean noResDir) {
        StringBuilder url = new StringBuilder();
        if (isBuildIn) {
            url.append(GetStreamingAssetPath())
                    .append(ResLoadHelper.ResBuildInPath)
                    .append(abPath);
        } else {
            url.append(MilenoMainActivity.GetFileDir(false))
                    .append("/");
            //resource dir
            if (!noResDir)
                url.append(ResLoadHelper.ResCachePath);
            url.append(abPath);
        }
        return url.toString();
    }

    public static String GetLocalResABURL(String assetBundleName, boolean isBuildIn) {
        return GetLocalResABURL(assetBundleName, isBuildIn, false);
    }

    /**
     * Gives the same prefix GetLocalResPath builds for a bundle, so this folder path plus a bundle
     * name equals that bundle's path.
     */
    public static String GetLoclResFloderPath(boolean isBuildIn) {
        StringBuilder url = new StringBuilder();
        if (isBuildIn) {
            url.append(GetStreamingAssetPath())
                    .append(ResLoadHelper.ResBuildInPath);
        } else {
            url.append(MilenoMainActivity.GetFileDir(false))
                    .append("/")
                    .append(ResLoadHelper.ResCachePath);
        }
        return url.toString();
    }

    public static String GetLocalResABURL(String assetBundleName) {
        return GetLocalResABURL(assetBundleName, false, false);
    }


    public static String GetLocalResABURL(String assetBundleName, boolean isBuildIn, boolean noResDir) {
        return GetLocalResPath(assetBundleName, isBuildIn, noResDir);
    }

    public static String GetLocalResVersionFileURL() {
        return GetLocalResPath("ResBuildConfig.ab", true);
    }

    public static String GetLocalResPathForSave(String abPath) {
        return GetLocalResPath(abPath, false);
    }

    /**
     * A bundle is cached when a client record with its name exists and has exactly the same MD5
     * (compareTo is case-sensitive), and then either the record is built-in or a regular file sits
     * at the cache path. Each failed test breaks out of the do/while(false) with isCached still
     * false.
     */
    public static boolean IsABCached(ResVersionData resInfo) {
        ClientResVersionData cData = ClientResVersionManager.getInstance().GetDataByName(resInfo.getAssetBundleName());
        boolean isCached = false;
        do {
            if (null == cData)
                break;

            if (resInfo.getMD5().compareTo(cData.MD5) != 0)
                break;

            // Built-in bundles skip the disk check because they are not stored in the cache
            // directory.
            if (cData.IsBuildIn) {
                isCached = true;
                break;
            }

            String filePath = GetLocalResABURL(resInfo.getAssetBundleName());

            isCached = (new File(filePath).isFile());

        } while (false);

        return isCached;
    }

    /**
     * Uses the same tests without the built-in shortcut, so a matching MD5 still needs the file in
     * the cache directory.
     */
    public static boolean IsConfigABCached(ConfigResVersionData resInfo) {
        ClientConfigResVersionData cData = ClientConfigResVersionManager.getInstance().GetDataByName(resInfo.getAssetBundleName());
        boolean isCached = false;
        do {
            if (null == cData)
                break;

            if (resInfo.getMD5().compareTo(cData.MD5) != 0)
                break;

            String filePath = GetLocalResABURL(resInfo.getAssetBundleName());

            isCached = (new File(filePath).isFile());

        } while (false);

        return isCached;
    }

}
