/*
 * Parses and formats a four-part dotted version, recording in IsValide whether parsing succeeded.
 */
package Mileno.Core;

public class VersionNum {
    /**
     * 主版本号
     */
    public int MainVersion;

    /**
     * 子版本号
     */
    public int SecondVersion;

    /**
     * 内部循环版本号
     */
    public int InternalVersion;

    /**
     * 资源版本号
     */
    public int ResVersion;

    public boolean IsValide;

    public static final String SplitInterval = "\\.";

    public static int VersionSlot = 4;

    public VersionNum(String version) {
        try {
            version = version.trim();
            // The positive limit keeps trailing empty parts, so "1.2.3." gives four parts and then
            // fails in parseInt.
            String[] strVersions = version.split(SplitInterval, version.length());
            if (strVersions != null && strVersions.length == VersionSlot) {
                MainVersion = Integer.parseInt(strVersions[0]);
                SecondVersion = Integer.parseInt(strVersions[1]);
                InternalVersion = Integer.parseInt(strVersions[2]);
                ResVersion = Integer.parseInt(strVersions[3]);
                IsValide = true;
            } else {
                System.out.println("version string parse error: " + version);
                MainVersion = 0;
                SecondVersion = 0;
                InternalVersion = 0;
                ResVersion = 0;
                IsValide = false;

            }
        } catch (RuntimeException ex) {
            // Parts parsed before a failure keep their values, so "1.2.x.4" leaves Main 1 and
            // Second 2.
            IsValide = false;
            System.out.println("get versing failed: " + version + " ex:" + ex);
        }


    }

    public final String GetVersionStr() {
        String version = String.format("%1$s.%2$s.%3$s.%4$s", MainVersion, SecondVersion, InternalVersion, ResVersion);

        return version;
    }
}
