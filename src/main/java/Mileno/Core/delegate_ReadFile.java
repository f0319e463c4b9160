/*
 * Callback that reads a file's whole contents as bytes and may throw.
 */
package Mileno.Core;

public interface delegate_ReadFile {
    byte[] ReadFromFile(String filePath) throws Exception;
}
