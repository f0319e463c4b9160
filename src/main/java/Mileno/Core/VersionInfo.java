/*
 * Holds the app's version and server settings, read from an INI-style config file, plus two
 * runtime flags that record whether the version tables are cached. Load fills the fields from the
 * file or from a supplied buffer. Save writes most of them back to the path kept in IniFile, so
 * Load must run first. Both methods log and swallow any exception.
 */
package Mileno.Core;

import tangible.DotNetToJavaStringHelper;

public class VersionInfo {
    public VersionNum Version;

    public String Platform;

    public String AppName;

    public String Channel;

    public String UpdateLink;

    public String ResServerURL;

    public String VersionServerURL;

    public String HolePackgeURL;

    public String ResTestingURL;

    public boolean IsResVersionConfigCached;

    public boolean IsXMLResVersionConfigCached;

    public String IniFile = "";

    public boolean IsForceDownload = false;

    /**
     * IniFile is set before parsing so that Save still targets this path when loading fails.
     */
    public final void Load(String file) {
        IniFile = file;
        try {
            ConfigFile cFile = new ConfigFile(file);
            LoadFromConfigFile(cFile);
        } catch (Exception e) {
            System.out.println("Lode config file failed: " + file);
            e.printStackTrace();
        }
    }

    public final void Load(String file, byte[] buff) {
        IniFile = file;
        try {
            ConfigFile cFile = new ConfigFile(file, buff);
            LoadFromConfigFile(cFile);
        } catch (Exception e) {
            System.out.println("Lode config file failed: " + file);
            e.printStackTrace();
        }
    }


    private void LoadFromConfigFile(ConfigFile cFile) {
        // A missing or malformed setting still yields a non-null Version, with IsValide false.
        Version = new VersionNum(cFile.GetSetting("AppSetting", "Version"));
        Platform = cFile.GetSetting("AppSetting", "Platform");
        AppName = cFile.GetSetting("AppSetting", "AppName");
        Channel = cFile.GetSetting("AppSetting", "Channel");
        UpdateLink = cFile.GetSetting("AppSetting", "UpdateLink");
        ResServerURL = cFile.GetSetting("AppSetting", "ResServerURL");
        VersionServerURL = cFile.GetSetting("AppSetting", "VersionServerURL");
        HolePackgeURL = cFile.GetSetting("AppSetting", "HolePackgeURL");
        // An empty or missing link falls back to a built-in default.
        if (DotNetToJavaStringHelper.isNullOrEmpty(HolePackgeURL)) {
            HolePackgeURL = "http://pan.baidu.com/s/1nuA5PG1";
        }

        ResTestingURL = cFile.GetSetting("AppSetting", "ResTestingURL");
        if (DotNetToJavaStringHelper.isNullOrEmpty(ResTestingURL)) {
            // When the setting is absent, the field is set to the string "0".
            ResTestingURL = "0";
        }

        // Boolean.parseBoolean gives false for a missing value or for anything other than "true"
        // in any case.
        IsResVersionConfigCached = Boolean.parseBoolean(cFile.GetSetting("Runtime", "IsResVersionConfigCached"));
        // This field is stored under the key IsConfigResVersionConfigCached, and Save writes it
        // back under that same key.
        IsXMLResVersionConfigCached = Boolean.parseBoolean(cFile.GetSetting("Runtime", "IsConfigResVersionConfigCached"));
    }


    /**
     * ResTestingURL and IsForceDownload are not written; a null Version when nothing was loaded
     * throws, and that is caught and logged like any other failure.
     */
    public final void Save() {
        try {
            ConfigFile file = new ConfigFile(IniFile);
            file.AddSetting("AppSetting", "Version", Version.GetVersionStr());
            file.AddSetting("AppSetting", "Platform", Platform);
            file.AddSetting("AppSetting", "AppName", AppName);
            file.AddSetting("AppSetting", "Channel", Channel);
            file.AddSetting("AppSetting", "UpdateLink", UpdateLink);
            file.AddSetting("AppSetting", "ResServerURL", ResServerURL);
            file.AddSetting("AppSetting", "VersionServerURL", VersionServerURL);
            file.AddSetting("AppSetting", "HolePackgeURL", HolePackgeURL);

            file.AddSetting("Runtime", "IsResVersionConfigCached", String.valueOf(IsResVersionConfigCached));
            file.AddSetting("Runtime", "IsConfigResVersionConfigCached", String.valueOf(IsXMLResVersionConfigCached));

            file.SaveSettings(IniFile);
        } catch (Exception e) {
            System.out.println("save config file failed: " + IniFile);
            e.printStackTrace();
        }
    }

}
