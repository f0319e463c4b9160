/*
 * Synchronous single-asset copy that runs on the calling thread; exceptions are logged through
 * Logger rather than propagated.
 */
package com.dalrolio.kawaiistrike;

import android.util.Log;

import com.Na.asset.ResManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetCopy {
    /**
     * Copies one asset, read through ResManager, to the same relative path under appDirectory,
     * replacing any existing file. Returns true only when the whole stream was written. Any
     * exception is logged and returns false.
     */
    public boolean copy(File appDirectory, String assetName) {
        InputStream source = null;
        OutputStream destination = null;

        boolean result = false;
        try {
            // new File(...).getPath() normalises the name, for example collapsing repeated
            // separators, before it reaches ResManager; a null stream from there makes the first
            // read throw, which leads to a false result.
            source = ResManager.ReadFile(new File(assetName).getPath());

            File destinationFile = new File(appDirectory, assetName);
            // Any old file is removed first, then parent directories are created so the
            // FileOutputStream can be opened for nested asset paths.
            if (destinationFile.exists()) {
                destinationFile.delete();
            }
            if (!destinationFile.exists()) {
                File pathDir = destinationFile.getParentFile();
                pathDir.mkdirs();
            }
            destination = new FileOutputStream(destinationFile);

            byte[] buffer = new byte[1024];
            int nread;

            while ((nread = source.read(buffer)) != -1) {
                // A read of zero bytes falls back to a single-byte read so the loop still
                // advances; -1 from that read ends the copy.
                if (nread == 0) {
                    nread = source.read();
                    if (nread < 0)
                        break;
                    destination.write(nread);
                    continue;
                }
                destination.write(buffer, 0, nread);
            }

            destination.flush();
            source.close();
            destination.close();
            result = true;


        } catch (Exception e) {
            Log.e("com.Na.Mileno", "get exception: " + e);
            Logger.getInstance().LogException(e);
        } finally {
            try {
                if (source != null)
                    source.close();
                if (destination != null)
                    destination.close();
            } catch (IOException e) {
                Logger.getInstance().LogException(e);
            }
        }
        return result;
    }

}
