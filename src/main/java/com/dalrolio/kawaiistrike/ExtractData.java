/*
 * Unpacks bundled data as a chain of asynchronous stages joined by callbacks. AssetCopyTask copies
 * the code file, and UnzipFile, which is given this object, pulls settings.xml from it; the public
 * UnzipDone then continues the chain. ExtractABRes reads bundle names from the built-in AB version
 * XML, AssetCopyAndDecoder copies those bundles, and two version files are copied before the
 * controller is told ExtractDataFilesDone. Each failure shows unpack_failed and quits. mNowTask
 * holds the running stage so Cancel can stop it.
 */
package com.dalrolio.kawaiistrike;

import Mileno.Core.ClientConfigResVersionData;
import Mileno.Core.ClientConfigResVersionManager;
import Mileno.Core.ClientResVersionManager;
import Mileno.Core.ResLoadHelper;

import android.content.Context;
import android.os.AsyncTask;

import com.dalrolio.kawaiistrike.ks.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ExtractData{
	private final Context mContext; 
	private ReadFile mFileReader;
	private ResUpdateControler mControler; 
	public ExtractData( Context context, ResUpdateControler controler)
	{
		mContext = context;
		mFileReader = new ReadFile(); 
		mControler = controler;
	}
	
	/**
	 * Starts the chain. Copy progress goes to UpdateProgressBar, and the unzip stage shows a
	 * circle bar instead.
	 */
	public void ExtractDataFile()
	{
		mControler.UpdateMessageInfo(R.string.unpacking);
		
		AssetCopyDoneCallBack copyDoneCallBack = new AssetCopyDoneCallBack()
		{
			@Override
			public void AssetCopyDone(boolean result) {
				// The finished stage is dropped first, so a later Cancel does not target it.
				mNowTask = null;
				if(result)
				{
					Logger.getInstance().Log("asset copy done");
					mControler.UpdateMessageInfo(R.string.unpackingsetting);
					mControler.ShowCircleBar(true);
					// Passes the CodePath directory, the settings.xml entry path and the full path
					// of the copied code file.
					mNowTask = new UnzipFile(ExtractData.this).execute(mContext.getExternalFilesDir(mControler.CodePath).getAbsolutePath(),
						"bin/Data/settings.xml",
						mContext.getExternalFilesDir(mControler.CodePath).getAbsolutePath() + File.separator + mControler.CodeFile);
				}
				else
				{
					System.out.println("copy asset failed");
					System.out.println("need quite");
					mControler.ShowMessageAndQuite(R.string.unpack_failed); 
				}
			}

			@Override
			public void onProgressUpdate(float precent) {
				mControler.UpdateProgressBar(precent);
			}

		};
		mNowTask = new AssetCopyTask(mContext, mControler.CodeFile, mControler.CodePath, copyDoneCallBack).execute();
	}
	
	/**
	 * The single stage currently running. It is null between stages, after a failure and after
	 * Cancel.
	 */
	private AsyncTask mNowTask = null;
 
	
	public void Cancel()
    {
        if(mNowTask != null)
        {
            // cancel(true) allows the running worker thread to be interrupted; the reference is
            // dropped so Cancel does nothing if called again.
            mNowTask.cancel(true);
            mNowTask = null;
        }
    }
    
	
	public void UnzipDone(boolean result)
	{
		mNowTask = null;
		if(result)
		{
			System.out.println("unzip done sucess");
			   // The circle bar shown for unzipping is hidden before the bundle copy, which
			   // reports progress through the progress bar.
			   mControler.ShowCircleBar(false);
			   ExtractABRes();
		}
		else
		{ 
			System.out.println("unzip done failed");
			System.out.println("need quite");
			mControler.ShowMessageAndQuite(R.string.unpack_failed); 
		} 
	}
	
	private void ExtractABRes()
	{   
		// Bundle names are collected in document order from the built-in AB version file.
		List<String> files = new ArrayList<String>();
		try
		{
			// parse the AB version file to collect the names of all bundles
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			
			byte[] versiondata = mFileReader.ReadBuildinFile(ResLoadHelper.GetLocalResABURL(ResLoadHelper.ABVersionFile, true));
			InputStream is = new ByteArrayInputStream(versiondata);
			Document document = builder.parse(is); 
			
			NodeList nl = document.getElementsByTagName("Bundle");
			for (int  i = 0;i<nl.getLength();i++){
				Element element = (Element) nl.item(i);
				final String fileaName = element.getAttribute("name"); 
				files.add(fileaName);
			}
		} 
		catch(Exception e)
		{
			e.printStackTrace();
	        Logger.getInstance().LogException(e);
			System.out.println("ExtractABRes faile");
			mControler.ShowMessageAndQuite(R.string.unpack_failed); 
			// Returning here means no copy task is started, so mNowTask stays null.
			return;
		} 
		
		AssetCopyDoneCallBack copyDoneCallBack = new AssetCopyDoneCallBack()
		{
			@Override
			public void AssetCopyDone(boolean result) {
				mNowTask = null;
				if(result)
				{ 
					Logger.getInstance().Log("AssetCopyAndDecoder done");
					AssetCopy cp = new AssetCopy();
					// The AB version file and then the client version file are copied into the
					// external files root. Both must succeed, in that order, before
					// ExtractDataFilesDone is sent.
					if(cp.copy(mContext.getExternalFilesDir(null), ResLoadHelper.GetLocalResABURL(ResLoadHelper.ABVersionFile, true)))
					{
						System.out.println(ResLoadHelper.ABVersionFile + " copy done");
						if(cp.copy(mContext.getExternalFilesDir(null), ResLoadHelper.GetLocalResABURL(ResLoadHelper.ClientVersionFile, true)))
						{ 
							mControler.ExtractDataFilesDone();
						}
						else
						{
							Logger.getInstance().Log("need quite");
							mControler.ShowMessageAndQuite(R.string.unpack_failed);
						}
					}
					else
					{
						Logger.getInstance().Log("need quite");
						mControler.ShowMessageAndQuite(R.string.unpack_failed); 
					} 
				}
				else
				{
					Logger.getInstance().Log("AssetCopyAndDecoder failed");
					mControler.ShowMessageAndQuite(R.string.unpack_failed);
				}
			}

			@Override
			public void onProgressUpdate(float precent) {
				mControler.UpdateProgressBar(precent);
			}
			
		};
		mNowTask = new AssetCopyAndDecoder(mContext, files, copyDoneCallBack).execute();
	}   
	
	/**
	 * Loads the built-in client resource-version data into its manager singleton and quits on a
	 * load failure or exception.
	 */
	private void ExtractClientResVersion()
	{
		try
		{
			String streamClientResVersionFile = ResLoadHelper.GetLocalResABURL(ResLoadHelper.ClientResVersionFile, true);
			byte[] bytes = mFileReader.ReadBuildinFile(streamClientResVersionFile);
			// Clearing first keeps entries from an earlier load out of the new data.
			ClientResVersionManager.getInstance().Clear();			
			if(!ClientResVersionManager.getInstance().LoadData(bytes))
			{
				System.out.println("ClientResVersionManager.getInstance().LoadData failed");
				System.out.println("need quite");
				mControler.ShowMessageAndQuite(R.string.unpack_failed); 
			} 
		} 
		catch(Exception e)
		{
			e.printStackTrace();
	        Logger.getInstance().LogException(e);
			System.out.println("need quite");
			mControler.ShowMessageAndQuite(R.string.unpack_failed); 
		}
	}
	/**
	 * Loads the built-in config resource-version data, turns each entry's AB name into a local URL
	 * to copy, then copies the config version file and the client version file once the bundles
	 * succeed.
	 */
	private void ExtractXMLData()
	{
		try
		{
			mControler.UpdateMessageInfo(R.string.copyAB);
			String streamClientConfigResVersionFile = ResLoadHelper.GetLocalResABURL(ResLoadHelper.ClientConfigResVersionFile, true);
			byte[] bytes = mFileReader.ReadBuildinFile(streamClientConfigResVersionFile);
			ClientConfigResVersionManager.getInstance().Clear();			
			if(!ClientConfigResVersionManager.getInstance().LoadData(bytes))
			{
				System.out.println("ClientConfigResVersionManager.getInstance().LoadData failed");
				System.out.println("need quite");
				mControler.ShowMessageAndQuite(R.string.unpack_failed); 
				// Stops before building the file list, so no copy starts on incomplete data.
				return;
			} 
		} 
		catch(Exception e)
		{
			e.printStackTrace();
	        Logger.getInstance().LogException(e);
			System.out.println("need quite");
			mControler.ShowMessageAndQuite(R.string.unpack_failed); 
			return;
		}    	
	
		
		HashMap<String, ClientConfigResVersionData> allDatas = ClientConfigResVersionManager.getInstance().GetAllData();
		List<String> files = new ArrayList<String>();
		// HashMap iteration order is unspecified, so the copy order of these files is too.
		for(ClientConfigResVersionData value : allDatas.values())
		{ 
			// Null entries are skipped instead of producing a URL.
			if(value == null)
				continue; 
			files.add(ResLoadHelper.GetLocalResABURL(value.ABName, true));
		} 
		
		AssetCopyDoneCallBack copyDoneCallBack = new AssetCopyDoneCallBack()
		{
			@Override
			public void AssetCopyDone(boolean result) {
				mNowTask = null;
				if(result)
				{ 
					Logger.getInstance().Log("ManyAssetsCopyTask done");
					AssetCopy cp = new AssetCopy();
					
					if(cp.copy(mContext.getExternalFilesDir(null), ResLoadHelper.GetLocalResABURL(ResLoadHelper.ClientConfigResVersionFile, true)))
					{
						System.out.println(ResLoadHelper.ClientConfigResVersionFile + " copy done");
						if(cp.copy(mContext.getExternalFilesDir(null), ResLoadHelper.GetLocalResABURL(ResLoadHelper.ClientVersionFile, true)))
						{
							Logger.getInstance().Log(ResLoadHelper.ClientVersionFile + " copy done");
							mControler.ExtractDataFilesDone(); 
						}
						else
						{
							Logger.getInstance().Log("need quite");
							mControler.ShowMessageAndQuite(R.string.unpack_failed); 
						}
					}
					else
					{
						Logger.getInstance().Log("need quite");
						mControler.ShowMessageAndQuite(R.string.unpack_failed); 
					} 
				}
				else
				{
					Logger.getInstance().Log("ManyAssetsCopyTask failed");
					mControler.ShowMessageAndQuite(R.string.unpack_failed);
				}
			}

			@Override
			public void onProgressUpdate(float precent) {
				mControler.UpdateProgressBar(precent);
			}
			
		};		
		
		mNowTask = new AssetCopyAndDecoder(mContext, files, copyDoneCallBack).execute();
	}     
}
