/*
 * Resolves asset paths to input streams, looking first inside the APK expansion (OBB) zip when
 * IsObbMode is set and falling back to the APK's own assets through AssetManager. All state is
 * static and shared: InitData must run before ReadFile so that expansionFile and mAssetManager are
 * set, and UnlockData only closes mZipFile, which is separate from the expansion zip.
 */
package com.Na.asset;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.android.vending.expansion.zipfile.APKExpansionSupport;
import com.android.vending.expansion.zipfile.ZipResourceFile;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipFile;

public class ResManager {
    public static Boolean IsObbMode = true;
    public static AssetManager mAssetManager;
    public static ZipFile mZipFile;
    static ZipResourceFile expansionFile;

    public static boolean InitData(Context ctx, int version_code) {

        //如果是obb模式的，则先读取obb文件里的base asset
        if (IsObbMode.booleanValue()) {
            try {
                // version_code is passed as the main expansion version and -1 as the patch
                // version; on IOException InitData returns false without assigning mAssetManager.
                expansionFile = APKExpansionSupport.getAPKExpansionZipFile(ctx, version_code, -1);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        mAssetManager = ctx.getAssets();
        return true;
    }

    public static void UnlockData() {
        if (mZipFile != null) {
            try {
                mZipFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mZipFile = null;
        }
    }


    public static InputStream ReadFile(String assetPath) {
        InputStream is = null;
        Log.i("read_file", assetPath);

        if (IsObbMode.booleanValue()) {

            // Entries in the expansion zip sit under an "assets/" prefix; when this lookup yields
            // no stream or throws, control falls through to AssetManager, and the method returns
            // null if that also fails.
            try {
                is = expansionFile.getInputStream("assets/" + assetPath);
                if (is != null) {
                    return is;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            is = mAssetManager.open(assetPath);
        } catch (IOException e) {
            e.printStackTrace();
        }


        return is;
    }
}
