/*
 * Routes file reads through a handler registered at run time, while existence checks go straight
 * to the local file system. ReadFileAsArray asks the handler for the bytes, and
 * ReadFileAsMemoryStream wraps them in a UTF-8 reader for DBC. RegisterReadFileHandler must be
 * called first; without it both read methods log a message and return null.
 */
package Mileno.Core;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;

public final class FileReaderProxy
{


	/**  是否文件存在 
		 
		 
		 @param fileName
		 @return  */
	public static boolean Exists(String fileName)
	{
		// isFile is false both for missing paths and for directories.
		return new File(fileName).isFile();

	}

	/**  通过指定的文件名读取文件，返回byte数组 
		 
		 
		 @param filepath
		 @return  */
	public static byte[] ReadFileAsArray(String filepath) throws Exception
	{
		byte[] buf = null;
		try
		{
			if (handlerReadFile != null)
			{
				buf = handlerReadFile.ReadFromFile(filepath);
			}
			else
			{
				System.out.println(String.format("ReadFileByEngine handler have not register: %1$s", filepath));
			}

		}
		catch (RuntimeException ex)
		{
			// Runtime exceptions from the handler are logged and null is returned; checked
			// exceptions propagate to the caller.
			System.out.println(String.format("Exception:%1$s\n", ex.getMessage()));

		}
		return buf;
	}

	public static InputStreamReader ReadFileAsMemoryStream(String filepath) throws Exception
	{
		InputStreamReader stream = null;
		try
		{
			byte[] buf = ReadFileAsArray(filepath);
			if (buf == null)
			{

				System.out.println(String.format("Err ReadFileAsMemoryStream failed:%1$s\n", filepath));
			}
			else
			{
				stream = new InputStreamReader(new ByteArrayInputStream(buf), "utf-8");
			}
		}
		catch (RuntimeException ex)
		{
			System.out.println(String.format("Exception:%1$s\n", ex.getMessage()));

		}
		return stream;
	}

	/**
	 * Static and shared by all callers; a later registration replaces the earlier one.
	 */
	private static delegate_ReadFile handlerReadFile;

	/** 
	 注册读文件的委托对象
	 
	 @param d  
	 */
	public static void RegisterReadFileHandler(delegate_ReadFile d)
	{
		handlerReadFile = d;
	}
}
