/*
 * Implements delegate_ReadFile with three ways to read data. A file-system path can be opened as a
 * stream or read whole into a byte array, and a packaged resource can be read whole through
 * ResManager. The file-system methods throw FileNotFoundException when the path does not exist.
 * The two byte-array readers log read errors through Logger and rethrow the same exception.
 */
package com.dalrolio.kawaiistrike;

import Mileno.Core.delegate_ReadFile;

import android.util.Log;

import com.Na.asset.ResManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ReadFile implements delegate_ReadFile 
{

	/**
	 * The caller owns the returned stream and must close it.
	 */
	public InputStream ReadFromFileStream(String FullFilePath) throws Exception
	{
		File inFile = new File(FullFilePath);
		if (!inFile.exists())
		{
			throw new FileNotFoundException(FullFilePath);
		}
		return new FileInputStream(inFile);		
	}
	
	@Override
	public byte[] ReadFromFile(String FullFilePath) throws Exception 
	{
		byte[] bytesbuff;
		File inFile = new File(FullFilePath);
		if (!inFile.exists())
		{
			throw new FileNotFoundException(FullFilePath);
		}

		// The file length only sets the buffer's starting capacity, and the buffer still grows if
		// more bytes arrive.
		ByteArrayOutputStream bos = new ByteArrayOutputStream((int)inFile.length());
		
		BufferedInputStream in = null; 
		try 
        {  
            in = new BufferedInputStream(new FileInputStream(inFile));  
            int buf_size = 1024;  
            byte[] buffer = new byte[buf_size];  
            int len = 0; 
            // Copies in 1024-byte chunks until read returns -1. A 2500-byte file takes reads of
            // 1024, 1024 and 452.
            while (-1 != (len = in.read(buffer, 0, buf_size))) 
            {  
                bos.write(buffer, 0, len);  
            }   
            bytesbuff = bos.toByteArray();  
        }
		catch (IOException e) 
        {  
            e.printStackTrace();  
            Logger.getInstance().LogException(e);
            throw e;
        } 
		finally 
        {
            if (in != null)
            {
                try 
                {  
                    in.close();  
                } 
                catch (IOException e) 
                {  
                    e.printStackTrace();  
                    Logger.getInstance().LogException(e);
                }
            }

            bos.close();
        }
		Log.w("com.Na.Mileno", "get buff bytes");
		return bytesbuff;
	}

	public byte[] ReadBuildinFile(String FullFilePath) throws Exception 
    {
		InputStream in = null;
		byte[] bytesbuff;

		try 
		{  
            in = ResManager.ReadFile(FullFilePath);  
            // The output array is sized from available() and filled at pre_index, which advances
            // by each chunk length. Example: 1500 bytes fill indexes 0 to 1023, then 1024 to 1499.
            int total_count = in.available();  
   			 bytesbuff = new byte[total_count];  
            int buf_size = 1024;  
            byte[] buffer = new byte[buf_size];  
            int len = 0, pre_index = 0;  
            while (-1 != (len = in.read(buffer, 0, buf_size))) 
            {  
            	for (int i = 0; i < len; i++)
            	{
            		bytesbuff[pre_index + i] = buffer[i];
            	}
            	pre_index += len;
            }	
		}
		catch (Exception ex)
		{
			ex.printStackTrace();  
			Logger.getInstance().LogException(ex);
			throw ex;
		}
		finally
		{
			if(in!=null)
			{
				try 
	            {  
					in.close();  
	            } 
	            catch (IOException e) 
	            {  
	                e.printStackTrace();  
	                Logger.getInstance().LogException(e);
	            }				
			}
			
		}			
		return bytesbuff;
    }
}
