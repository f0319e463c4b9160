/*
 * Drives the start-up hot-update of game resources as a chain of asynchronous steps.
 * LoadClientData and UpdateRes must run first. The chain then settles the local client version,
 * extracting built-in data if needed, and fetches the server version to compare against it. If a
 * resource update is due, it downloads the patch list and the server bundle list and builds a
 * download queue of patch and bundle files. It runs that queue a few files at a time, applies the
 * binary patch, saves the server version as the new client version and reports back to the
 * activity. Each network step stores its downloader in mNowCallBack so OnDestroy can cancel it,
 * and any failure shows a one-button dialog that finishes the activity.
 */
package com.dalrolio.kawaiistrike;

import Mileno.Core.ClientConfigResVersionData;
import Mileno.Core.ClientConfigResVersionManager;
import Mileno.Core.ClientResVersionData;
import Mileno.Core.ClientResVersionManager;
import Mileno.Core.ConfigResVersionManager;
import Mileno.Core.ResLoadHelper;
import Mileno.Core.ResVersionManager;
import Mileno.Core.VersionInfo;
import Mileno.Core.VersionNum;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.Na.dialog.ConfirmDialog;
import com.dalrolio.kawaiistrike.ks.R;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ResUpdateControler
{
	public static int MaxDownloadCount = 5;
	private VersionInfo ClientVersion;// 客户端版本信息
	private VersionInfo ServerVersion;// 服务器版本信息
	private String ResPath;// 资源文件夹地址
	private String m_resServerURLAbs;// 服务器资源地址

	/**
	 * Full download queue built by CheckResVersion; StartDownload walks it in order through
	 * m_nowDownloadIndex, and its order is the download order.
	 */
	private List<DownloadData> m_allDownloadDatas;
	/**
	 * Files whose download has started but not yet been reported done; its size is capped by
	 * m_maxDownloadNum and it must be empty before the queue counts as finished.
	 */
	private List<DownloadData> m_downloadingDatas;
	/**
	 * Sum of the Size of every queued file, in bytes; it is the denominator of the download
	 * progress fraction and the amount checked against free space.
	 */
	private long m_downloadTotalLength;// 总下载数量
	/**
	 * Bytes reported so far by download progress callbacks; reset to zero before each download
	 * round.
	 */
	private long m_nowDownloadTotalLength;// 此次下载总数
	private final Context mContext;
	private ReadFile mFileReader;
	private MilenoMainActivity mCompleteCallBack;
	private ClientData mClientData;
	/**
	 * Set by GetClientVersion when the built-in data is newer than, or missing from, persistent
	 * storage; it selects extraction before the update check.
	 */
	boolean m_needCopyData = false;
	private boolean m_loadAllResFromAB = true;
	private final int m_maxDownloadNum = 4;
	int m_downloadNum = 0;
	/**
	 * Index of the next entry in m_allDownloadDatas to start; it only grows, so each queued file
	 * is started at most once.
	 */
	private int m_nowDownloadIndex;
	private String m_resVersionClientHeader = "AssetBundleName	MD5	IsBuildIn\n";// 客户端资源版本数据文件第一行字符
	private String m_configResVersionClientHeader = "AssetBundleName	MD5\n";

	public String PatchVersionFile = "PatchVersion.txt";
	public String LocalPatchPath = "patch";
	public String ServerPatchFolder = "patch/";
	public String CodeFile = "_dtres_.zip";
	public String CodePath = "dtres";
	/**
	 * The downloader of the current single-file step (server version, patch list, bundle list),
	 * kept only so OnDestroy can cancel it; each done-callback clears it.
	 */
	private ResDownloadCallBack mNowCallBack = null;
	private ExtractData dataExtacter = null;
	/**
	 * Download share of progress, 0..1, as downloaded bytes over m_downloadTotalLength.
	 */
	private float _pro_down = 0;
	/**
	 * Decompression share of progress, built up as each bundle's fraction divided by
	 * _down_lzma_count.
	 */
	private float _pro_lzma = 0;
	/**
	 * Number of queued Res bundles, which are the files downloaded compressed and decompressed;
	 * patch files are not counted here.
	 */
	private float _down_lzma_count = 0;

	public ResUpdateControler(Context context, MilenoMainActivity callback)
	{
		super();

		mContext = context;
		mFileReader = new ReadFile();
		mCompleteCallBack = callback;

	}

	/**
	 * Must run before UpdateRes, which reads mClientData. It reads the built-in client data file
	 * and, when that data asks for logging, turns on all three Logger levels. A read or parse
	 * failure ends the app through the quit dialog.
	 */
	public void LoadClientData()
	{
		try
		{
			String file = ResLoadHelper.ClientData;
			byte[] data = mFileReader.ReadBuildinFile(file);
			mClientData = new ClientData();
			mClientData.Load(file, data);
			if (mClientData.WriteLog())
			{
				Logger.enableLog = true;
				Logger.enableLogWarning = true;
				Logger.enableLogError = true;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Logger.getInstance().LogException(e);
			ShowMessageAndQuite(R.string.get_local_file_failed);
		}
	}

	/**
	 * When the client data does not ask for a hot fix, the network chain is skipped and the
	 * activity is told at once that the update finished, with false as the flag.
	 */
	public void UpdateRes()
	{
		if (mClientData.NeedHotFix())
		{
			ExtractDataFileAndUpdate();
		}
		else
		{
			mCompleteCallBack.ResUpdateComplete(false);
		}
	}

	/**
	 * GetClientVersion has already shown the quit dialog when it returns false, so returning here
	 * just stops the chain.
	 */
	private void ExtractDataFileAndUpdate()
	{
		// 先确定客户端版本，必要时解压内置数据
		if (!GetClientVersion())
		{
			return;
		}
		// Both branches end in ExtractDataFilesDone: directly here, or from the extractor, which
		// receives this controller.
		if (m_needCopyData)// copy数据
		{
			ExtractDataFile();
		}
		else
		{
			ExtractDataFilesDone();
		}
	}

	/**
	 * Patch directory under the app's external files area; it holds the patch list, the downloaded
	 * .patch file and the rebuilt zip, and ResourceUpdateComplete deletes it.
	 */
	private String GetPatchPath()
	{
		return mContext.getExternalFilesDir(LocalPatchPath).getAbsolutePath();
	}

	/**
	 * Builds the key of the patch entry that moves the current client to the server version: for
	 * client version string A and server version string B the result is "patch/A_B.patch". Both
	 * CheckResVersion and CheckPatch look it up in PatchVersionManager, so both must use this same
	 * name.
	 */
	private String GetPatchFileName()
	{
		String clientVersion = ClientVersion.Version.GetVersionStr();
		String serverVersion = ServerVersion.Version.GetVersionStr();
		String patchFile = ServerPatchFolder + clientVersion + "_" + serverVersion + ".patch";
		return patchFile;
	}

	/**
	 * Resolved lazily and cached; this directory keeps the persistent bundle list that SaveCache
	 * updates and CheckResVersion diffs against.
	 */
	private String GetResPath()
	{
		if (ResPath == null || ResPath.isEmpty())
		{
			ResPath = mContext.getExternalFilesDir("Res").getAbsolutePath();
		}
		return ResPath;
	}

	/**
	 * Temporary directory for the server bundle list and the compressed bundle downloads; it is
	 * wiped when the update completes.
	 */
	private String GetResTempPath()
	{
		return mContext.getExternalFilesDir(ResLoadHelper.PlatformDir).getAbsolutePath();
	}

	/**
	 * Built once from ServerVersion and cached, so it needs ServerVersion loaded first; later
	 * calls reuse the first value. The result has the form ResServerURL/version/android/ with a
	 * trailing slash, so file names are appended directly.
	 */
	private String GetResServerURL()
	{
		if (m_resServerURLAbs == null || m_resServerURLAbs.isEmpty())
		{
			m_resServerURLAbs = String.format("%s/%s/%s/", ServerVersion.ResServerURL, ServerVersion.Version.GetVersionStr(),
					"android");
		}
		return m_resServerURLAbs;
	}

	private boolean GetClientVersion()
	{
		// 获取客户端真正的版本号的步骤是：
		// 1.读取文件buildinversionfile。
		// 2.读取文件persistVersionFile（）
		// 3.如果文档存在，比较1 2 中版本号，如果版本buildin>本地，那么复制buildin到persist。

		try
		{
			String buildInVersionFile = ResLoadHelper.GetLocalResABURL(ResLoadHelper.ClientVersionFile, true);
			byte[] data = mFileReader.ReadBuildinFile(buildInVersionFile);
			VersionInfo BuildInClientVersion = new VersionInfo();
			BuildInClientVersion.Load(buildInVersionFile, data);

			// 获得持久化版本文件路径
			String persistVersionFile = ResLoadHelper.GetLocalResABURL(ResLoadHelper.ClientVersionFile, false);
			// 检测本地是否有
			File file = new File(persistVersionFile);
			// A missing persisted version file means no data has been extracted yet, so the
			// built-in data must be copied out.
			boolean persistVersionFileExist = file.exists() && file.isFile();

			VersionInfo PersistClientVersion = null;
			m_needCopyData = false;
			if (persistVersionFileExist == false)
			{
				Logger.getInstance().Log("no persistversion file");
				m_needCopyData = true;
			}
			else
			{
				PersistClientVersion = new VersionInfo();
				data = mFileReader.ReadFromFile(persistVersionFile);
				PersistClientVersion.Load(persistVersionFile, data);

				// Each nested level is entered only when the fields above it are equal, so a
				// persisted version ahead at any higher field leaves m_needCopyData false.
				int buildInClientVersionNum = 0, persistClientVersionNum = 0;

				buildInClientVersionNum = BuildInClientVersion.Version.MainVersion;
				persistClientVersionNum = PersistClientVersion.Version.MainVersion;
				// 判断主版本b>p? -> 强制覆盖
				if (buildInClientVersionNum > persistClientVersionNum)
				{
					System.out.println("MainVersion buildInVersion > persistVersion copy");
					m_needCopyData = true;
				}
				else
				{
					// 主版本== 判断次版本b>p? -> 强制覆盖
					if (buildInClientVersionNum == persistClientVersionNum)
					{
						buildInClientVersionNum = BuildInClientVersion.Version.SecondVersion;
						persistClientVersionNum = PersistClientVersion.Version.SecondVersion;
						if (buildInClientVersionNum > persistClientVersionNum)
						{
							System.out.println("SecondVersion buildInVersion > persistVersion copy");
							m_needCopyData = true;
						}
						else
						{
							// 次版本== 判断内部版本b>p? -> 强制覆盖
							if (buildInClientVersionNum == persistClientVersionNum)
							{
								buildInClientVersionNum = BuildInClientVersion.Version.InternalVersion;
								persistClientVersionNum = PersistClientVersion.Version.InternalVersion;
								if (buildInClientVersionNum > persistClientVersionNum)
								{
									Logger.getInstance().Log("InternalVersion SecondVersion buildInVersion > persistVersion copy");
									m_needCopyData = true;
								}
								else
								{
									// 内部版本保持一致,比较资源版本
									if (buildInClientVersionNum == persistClientVersionNum)
									{
										buildInClientVersionNum = BuildInClientVersion.Version.ResVersion;
										persistClientVersionNum = PersistClientVersion.Version.ResVersion;
										if (buildInClientVersionNum > persistClientVersionNum)
										{
											Logger.getInstance().Log("ResVersion SecondVersion buildInVersion > persistVersion copy");
											m_needCopyData = true;
										}
									}
								}
							}
						}
					}
				}
			}

			// The version shown to the user comes from whichever file will be current after
			// extraction; ExtractDataFilesDone reloads it from the persisted file afterwards.
			if (m_needCopyData)
			{
				ClientVersion = BuildInClientVersion;
			}
			else
			{
				ClientVersion = PersistClientVersion;
			}

			UpdateVersionNum(ClientVersion.Version.GetVersionStr());
			MilenoMainActivity.SetVersionNum(ClientVersion.Version.GetVersionStr());
			return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Logger.getInstance().LogException(e);
			System.out.println("need quite");
			ShowMessageAndQuite(R.string.get_local_file_failed);
			return false;
		}
	}

	private void ExtractDataFile()
	{
		dataExtacter = new ExtractData(mContext, this);
		dataExtacter.ExtractDataFile();
	}

	/**
	 * Resumes the chain once extraction is finished, or straight from ExtractDataFileAndUpdate
	 * when none was needed. It clears the extractor so OnDestroy no longer cancels it.
	 */
	public void ExtractDataFilesDone()
	{
		Logger.getInstance().Log("ExtractDataFilesDone");
		dataExtacter = null;

		// 解压数据完成
		// get需要的版本文件
		try
		{
			UpdateMessageInfo(R.string.prepare_update);
			// Reloads ClientVersion from the persisted file, because after extraction that file
			// holds the copied built-in version.
			String targetFile = ResLoadHelper.GetLocalResABURL(ResLoadHelper.ClientVersionFile, false);
			byte[] data = mFileReader.ReadFromFile(targetFile);
			ClientVersion.Load(targetFile, data);

			System.out.println("load client version: " + ClientVersion.Version.GetVersionStr());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Logger.getInstance().LogException(e);
			System.out.println("need quite");
			ShowMessageAndQuite(R.string.get_local_file_failed);
			return;
		}

		CheckUpdate();
	}

	/**
	 * Without a network the update cannot go on, so the app is ended rather than started with
	 * resources that might be stale.
	 */
	private void CheckUpdate()
	{
		// 到服务器检测版本信息
		if (mCompleteCallBack.IsNetworkAvailable())
		{
			GetServerVersion();
		}
		else
		{
			ShowMessageAndQuite(R.string.networkInvalid);
		}
	}

	private void GetServerVersion()// 先获取服务器版本号
	{
		Logger.getInstance().Log("GetServerVersion");
		String file = ClientVersion.VersionServerURL + File.separator + mClientData.VersionFiles;
		// The timestamp query makes every request a distinct URL, so an earlier cached copy of the
		// version file is not reused.
		String url = file + "?" + System.currentTimeMillis();
		ServerVersionDownloader downloader = new ServerVersionDownloader(url, GetResPath(), ResLoadHelper.ServerVersionFile, this);
		mNowCallBack = downloader;
		downloader.StartDownload();
	}

	/**
	 * Continues once the server version file is on disk; it reads the file from the persistent
	 * location for ServerVersionFile and then compares versions.
	 */
	public void ServerVersionDownloadDone()
	{
		try
		{
			mNowCallBack = null;
			ServerVersion = new VersionInfo();
			String targetFile = ResLoadHelper.GetLocalResABURL(ResLoadHelper.ServerVersionFile, false);
			byte[] data = mFileReader.ReadFromFile(targetFile);
			ServerVersion.Load(targetFile, data);
			CheckVersion();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Logger.getInstance().LogException(e);
			System.out.println("need quite");
			ShowMessageAndQuite(R.string.get_local_file_failed);
		}
	}

	private void CheckVersion()// 检测版本，进入地址获取阶段ResLoadHelper
	{
		int action = 0;// 0:版本相同 1:服务器版本更高 -1:客户端版本更高
		// 检测版本
		if (ClientVersion.Version.MainVersion != ServerVersion.Version.MainVersion)
		{
			if (ClientVersion.Version.MainVersion < ServerVersion.Version.MainVersion)
			{
				action = 1;
			}
			else
			{
				action = -1;
			}

		}
		else if (ClientVersion.Version.SecondVersion != ServerVersion.Version.SecondVersion)
		{
			if (ClientVersion.Version.SecondVersion < ServerVersion.Version.SecondVersion)
			{
				action = 1;
			}
			else
			{
				action = -1;
			}
		}

		// 更新整个资源
		if (action != 0)
		{
			if (action > 0)
			{
				String versionInfo = "Has New Version, new Version is：" + ServerVersion.Version.GetVersionStr();
				System.out.println(versionInfo);
				System.out.println("need quite");
				// A newer main or second version cannot be patched, so the user is offered the
				// store link from ClientVersion.UpdateLink; either button finishes this activity.
				final ConfirmDialog dialog = new ConfirmDialog(mCompleteCallBack, R.style.confirm_dialog_theme);
				dialog.setContent(R.string.whole_update);
				dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener()
				{

					@Override
					public void onConfirm()
					{
						Uri uri = Uri.parse(ClientVersion.UpdateLink);
						final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						mCompleteCallBack.startActivity(intent);
						mCompleteCallBack.finish();
					}

					@Override
					public void onCancel()
					{
						mCompleteCallBack.finish();
					}
				});
				dialog.show(ConfirmDialog.DIALOG_TYPE_TWO_BUTTON);
			}
			// 客户端大于服务器版本，不更新
			else
			{
				ResourceUpdateComplete();
			}
		}
		else
		{
			boolean ResUpdate = false;
			// An Internal version ahead on the client, or an equal Internal with an equal or
			// higher Res, counts as up to date.
			if (ClientVersion.Version.InternalVersion < ServerVersion.Version.InternalVersion)
			{
				ResUpdate = true;
			}
			else if (ClientVersion.Version.InternalVersion == ServerVersion.Version.InternalVersion)
			{
				if (ClientVersion.Version.ResVersion < ServerVersion.Version.ResVersion)
				{
					ResUpdate = true;
				}
			}

			if (ResUpdate)
			{
				String info = "has new resources，new version is： " + ServerVersion.Version.GetVersionStr();
				System.out.println(info);
				// 进入资源地址获取阶段
				if (GetClientResVersion())
				{
					GetServerPatchVersion();
				}
			}// 主版本号相等，更新资源
			else
			{
				ResourceUpdateComplete();
			}
		}
	}

	private boolean GetClientResVersion()
	{
		return true;
	}

	private void GetServerPatchVersion()// 服务器补丁信息
	{
		Logger.getInstance().Log("GetServerPatchVersion");

		String url = GetResServerURL() + ServerPatchFolder + PatchVersionFile;
		PatchVersionDownloader downloader = new PatchVersionDownloader(url, GetPatchPath(), PatchVersionFile, this);
		mNowCallBack = downloader;
		downloader.StartDownload();
	}

	/**
	 * Continues once the patch list is downloaded: the manager is cleared before loading so
	 * entries from an earlier run cannot remain.
	 */
	public void PatchVersionDownloadDone()
	{
		mNowCallBack = null;
		try
		{
			String patchVersionFile = GetPatchPath() + File.separator + PatchVersionFile;
			byte[] data = mFileReader.ReadFromFile(patchVersionFile);
			PatchVersionManager.getInstance().Clear();
			PatchVersionManager.getInstance().LoadData(data);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Logger.getInstance().LogException(e);
			System.out.println("need quite");
			ShowMessageAndQuite(R.string.get_local_file_failed);
			return;
		}

		GetServerConfigResVersion();
	}

	private void GetServerConfigResVersion()// 服务器资源列表
	{
		Logger.getInstance().Log("GetServerConfigResVersion");
		String url = GetResServerURL() + ResLoadHelper.ABVersionFile;

		ConfigResVersionDownloader downloader = new ConfigResVersionDownloader(url, GetResTempPath(), ResLoadHelper.ABVersionFile, this);
		mNowCallBack = downloader;
		downloader.StartDownload();
	}

	/**
	 * Continues once the server bundle list is in the temporary directory; CheckResVersion reads
	 * it from there.
	 */
	public void ServerConfigResVersionDownloadDone()
	{
		mNowCallBack = null;
		CheckResVersion();
	}

	private void GetServerResVersion()// 服务器资源版本信息
	{
		Logger.getInstance().Log("GetServerResVersion");
		String url = GetResServerURL() + ResLoadHelper.ResVersionFile;
		ResVersionDownloader downloader = new ResVersionDownloader(url, GetResPath(), ResLoadHelper.ResVersionFile, this);
		mNowCallBack = downloader;
		downloader.StartDownload();
	}

	public void ServerResVersionDownloadDone()
	{
		mNowCallBack = null;
		try
		{
			String persistFilePath = ResLoadHelper.GetLocalResPathForSave(ResLoadHelper.ResVersionFile);
			byte[] data = mFileReader.ReadFromFile(persistFilePath);

			ResVersionManager.getInstance().Clear();
			ResVersionManager.getInstance().LoadData(data);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Logger.getInstance().LogException(e);
			System.out.println("need quite");
			ShowMessageAndQuite(R.string.get_local_file_failed);
			return;
		}

		CheckResVersion();
	}

	// 检测是否弹出全量下载资源提示（服务器版本补丁打不出来会走这里），检测生成补丁文件，下载补丁文件
	private void CheckResVersion()
	{
		Logger.getInstance().Log("CheckResVersion");
		String ServerVersionStr = ServerVersion.Version.GetVersionStr();

		PatchVersionData newVersionData = PatchVersionManager.getInstance().GetDataByName(ServerVersionStr);
		if (newVersionData != null)
		{
			// 检查最低版本，小于则强更
			String minVersionStr = newVersionData.getPatchMD5();
			try
			{
				minVersionStr = minVersionStr.trim();

				// The limit argument equal to the string length keeps every part, including empty
				// ones, so the count check below sees malformed input.
				String[] versions = minVersionStr.split("\\.", minVersionStr.length());
				if (versions.length != VersionNum.VersionSlot)
				{
					Logger.getInstance().LogError("parse version failed: " + minVersionStr);
					ShowMessageAndQuite(R.string.patchList_download_file_failed);
					return;
				}
				int internalVersion = Integer.parseInt(versions[2]);
				int resVersion = Integer.parseInt(versions[3]);

				boolean update = false;
				if (ClientVersion.Version.InternalVersion > internalVersion)
				{
					update = true;
				}
				else if (ClientVersion.Version.InternalVersion == internalVersion)
				{
					if (ClientVersion.Version.ResVersion >= resVersion)
					{
						update = true;
					}
				}
				if (!update)
				{
					ShowMessageAndQuite(R.string.whole_update);
					return;
				}
			}
			catch (Exception e)
			{
				Logger.getInstance().LogException(e);
				Logger.getInstance().LogError("getStackTrace: " + e.getStackTrace());
				e.printStackTrace();
				ShowMessageAndQuite(R.string.patchList_download_file_failed);
				return;
			}

			// The queue and its totals are rebuilt from scratch on every check, so nothing carries
			// over from an earlier call.
			m_allDownloadDatas = new ArrayList<DownloadData>();
			m_downloadTotalLength = 0;
			_down_lzma_count = 0;

			// 更新patch包
			String patchString = GetPatchFileName();
			System.out.println("patchString: " + patchString);

			PatchVersionData pdata = PatchVersionManager.getInstance().GetDataByName(patchString);
			if (pdata != null)
			{
				String newPatchPath = GetPatchPath() + File.separator + pdata.GetAssetName();
				File patchFile = new File(newPatchPath);
				long addSize = 0;
				boolean needdown = false;
				// Patch file states: same size and matching MD5 means nothing to fetch; same size
				// with a bad MD5 or a larger file is deleted and fetched again; a smaller file is
				// kept and queued. In every queued case the full size from the list is added to
				// the total.
				if (patchFile.exists())
				{
					long readedSize = patchFile.length();
					if (readedSize == pdata.getSize())
					{
						if (!MD5Checker.checkMd5(patchFile, pdata.getPatchMD5()))
						{
							patchFile.delete();
							needdown = true;
							addSize = pdata.getSize();
							System.out.println("size equal but md5 is wrong, add all");
						}
					}
					else if (readedSize < pdata.getSize())
					{
						needdown = true;
						addSize = pdata.getSize();
						System.out.println("add patch left: " + addSize);
					}
					else
					{
						patchFile.delete();
						needdown = true;
						addSize = pdata.getSize();
						System.out.println("loacal size is bigger and all to download");
					}
				}
				else
				{
					needdown = true;
					addSize = pdata.getSize();
					System.out.println("add patch");
				}

				if (needdown)
				{
					DownloadData data = new DownloadData();
					data.FileName = pdata.GetAssetName();
					data.MD5 = pdata.getPatchMD5();
					data.Size = addSize;
					data.FileType = FileTypeEnum.Patch;
					m_downloadTotalLength += data.Size;
					System.out.println("need down: " + m_downloadTotalLength);
					m_allDownloadDatas.add(data);
				}
			}
			// 检查Res文件列表
			File newABVersionFile = new File(this.GetResTempPath(), ResLoadHelper.ABVersionFile);
			// Without a server bundle list only the patch, if any, is queued.
			if (newABVersionFile.exists())
			{
				List<ABVersion> newVersion = GetABVersion(newABVersionFile);
				if (newVersion == null)
				{
					return;
				}

				File oldABVersionFile = new File(GetResPath(), ResLoadHelper.ABVersionFile);
				// With no persistent bundle list yet, every server bundle is queued.
				if (!oldABVersionFile.exists())
				{
					for (ABVersion version : newVersion)
					{
						DownloadData downData = new DownloadData();
						downData.FileName = version.Name;
						downData.Size = version.Size;
						downData.version = Long.toString(version.Version);
						downData.FileType = FileTypeEnum.Res;
						m_allDownloadDatas.add(downData);
						m_downloadTotalLength += downData.Size;
						_down_lzma_count += 1;

					}

				}
				else
				{
					List<ABVersion> oldVersion = GetABVersion(oldABVersionFile);
					if (oldVersion == null)
					{
						return;
					}
					// A server bundle is skipped only when the persistent list has the same name
					// at an equal or higher version; a new name or a higher server version queues
					// it. Example: old a=3, new a=4 and b=1 queues both a and b.
					for (ABVersion newv : newVersion)
					{
						boolean needAdd = true;
						for (ABVersion oldv : oldVersion)
						{
							if (oldv.Name.equals(newv.Name) && oldv.Version >= newv.Version)
							{
								needAdd = false;
							}
						}

						if (needAdd)
						{
							DownloadData downData = new DownloadData();
							downData.FileName = newv.Name;
							downData.Size = newv.Size;
							downData.version = Long.toString(newv.Version);
							downData.FileType = FileTypeEnum.Res;
							m_allDownloadDatas.add(downData);
							m_downloadTotalLength += downData.Size;
							_down_lzma_count += 1;
						}
					}
				}
			}

			// do download
			if (m_allDownloadDatas.size() > 0)
			{
				mCompleteCallBack.SetStartUpdateTime();
				UpdateMessageInfo(R.string.downloading);
				m_downloadingDatas = new ArrayList<DownloadData>();
				m_nowDownloadTotalLength = 0;// 此次下载总数
				_pro_down = 0;
				_pro_lzma = 0;
				m_nowDownloadIndex = 0;
				ShowDownloadMessage(m_downloadTotalLength);
			}
			else
			{
				// 没有下载到任何东西进度条直接跑满
				UpdateProgressBar(1);
				AllResDownloadDone();
			}
		}// has patch
		else
		{
			Logger.getInstance().LogError("cant find current version info in patchlist file");
			ShowMessageAndQuite(R.string.patchList_download_file_failed);
		}

	}

	/**
	 * Reads every Bundle element's name, version and size. Any parse or number failure shows the
	 * quit dialog and returns null, and callers must then stop instead of going on with an empty
	 * list.
	 */
	private List<ABVersion> GetABVersion(File f)
	{
		List<ABVersion> files = new ArrayList<ABVersion>();
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.parse(f);
			NodeList nl = doc.getElementsByTagName("Bundle");
			for (int i = 0; i < nl.getLength(); i++)
			{
				Element elmtFile = (Element) nl.item(i);
				String fileName = elmtFile.getAttribute("name");
				Logger.getInstance().LogError("fileName: " + fileName);
				String strVersion = elmtFile.getAttribute("version");
				String strSize = elmtFile.getAttribute("size");

				ABVersion version = new ABVersion();
				version.Name = fileName;
				version.Version = Long.parseLong(strVersion);
				version.Size = Long.parseLong(strSize);
				files.add(version);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Logger.getInstance().LogException(e);
			System.out.println("GetABVersion faile: " + f);

			ShowMessageAndQuite(R.string.get_local_file_failed);
			return null;
		}
		return files;
	}

	/**
	 * Refuses to start when the whole queued size is not below the free space reported by
	 * LoadUtil.
	 */
	private void DoDownload()
	{
		if (m_downloadTotalLength >= LoadUtil.GetFreeSize())
		{
			ShowMessageAndQuite(R.string.download_outofmem);
		}
		else
		{
			StartDownload();
		}
	}

	// 普通资源包下载后解压
	private void StartDownload()// 开始下载
	{
		while (m_downloadingDatas.size() < m_maxDownloadNum && m_nowDownloadIndex < m_allDownloadDatas.size())
		{
			DownloadData data = m_allDownloadDatas.get(m_nowDownloadIndex++);
			m_downloadingDatas.add(data);

			String url = GetResServerURL() + data.FileName;
			String tempPath = null;

			String targetFileName = null;
			boolean decompress = false;
			boolean writeFullFile = false;
			// Patches are stored under their own name in the patch directory. Bundles are fetched
			// with the compressed suffix added to both URL and file name, saved in the temporary
			// directory, and flagged for decompression.
			if (data.FileType == FileTypeEnum.Patch)
			{
				tempPath = GetPatchPath();
				writeFullFile = false;
				targetFileName = data.FileName;
			}
			else
			{
				tempPath = GetResTempPath();
				url += ResLoadHelper.FilesuffixPress;
				targetFileName = data.FileName + ResLoadHelper.FilesuffixPress;
				decompress = true;
			}

			System.out.println("start download: " + tempPath);
			ResDataDownloader downloader = new ResDataDownloader(mContext, data, url, tempPath, targetFileName, this, writeFullFile,
					decompress);
			downloader.StartDownload();
		}
		// 下载完了
		if (m_nowDownloadIndex == m_allDownloadDatas.size() && m_downloadingDatas.size() == 0)
		{
			AllResDownloadDone();
		}
	}

	/**
	 * The order matters: the bundle is recorded in the persistent list first, then it leaves the
	 * running pool so StartDownload can see the freed slot.
	 */
	public void SingleResDownloadDone(DownloadData data)// 单个res下载完
	{

		SaveCache(data);
		RemoveFromNowDownloadList(data);
		StartDownload();
	}

	/**
	 * Records each finished bundle in the persistent bundle list, creating the file with a
	 * filelist root the first time and otherwise updating the matching Bundle or appending a new
	 * one. Because CheckResVersion diffs against this file, bundles finished before an interrupted
	 * run are not fetched again. Write failures are only logged, so the download still goes on.
	 */
	private void SaveCache(DownloadData data)
	{
		if (data.FileType == FileTypeEnum.Res)
		{
			File ABVersionFile = new File(GetResPath(), ResLoadHelper.ABVersionFile);
			if (!ABVersionFile.exists())
			{
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				// 据此创建DocumentBuilder对象
				try
				{
					DocumentBuilder db = dbf.newDocumentBuilder();
					// 创建一个Document对象
					Document xmldoc = db.newDocument();
					Element root = xmldoc.createElement("filelist");
					xmldoc.appendChild(root);
					Element bundle = xmldoc.createElement("Bundle");
					bundle.setAttribute("name", data.FileName);
					bundle.setAttribute("version", data.version);
					bundle.setAttribute("size", Long.toString(data.Size));
					root.appendChild(bundle);
					TransformerFactory factory = TransformerFactory.newInstance();
					Transformer former = factory.newTransformer();
					former.transform(new DOMSource(xmldoc), new StreamResult(ABVersionFile));
				}
				catch (Exception e)
				{
					e.printStackTrace();
					Logger.getInstance().LogException(e);
					Logger.getInstance().LogError("create xml fialed: " + e);
				}
			}
			else
			{
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				try
				{
					DocumentBuilder builder = factory.newDocumentBuilder();
					Document xmldoc = builder.parse(ABVersionFile);
					NodeList nl = xmldoc.getElementsByTagName("Bundle");
					boolean find = false;
					for (int i = 0; i < nl.getLength(); i++)
					{
						Element elmtFile = (Element) nl.item(i);
						String fileName = elmtFile.getAttribute("name");
						if (fileName.equals(data.FileName))
						{

							elmtFile.setAttribute("version", data.version);
							elmtFile.setAttribute("size", Long.toString(data.Size));
							find = true;
						}
					}

					if (!find)
					{
						Element root = xmldoc.getDocumentElement();
						Element bundle = xmldoc.createElement("Bundle");
						bundle.setAttribute("name", data.FileName);
						bundle.setAttribute("version", data.version);
						bundle.setAttribute("size", Long.toString(data.Size));
						root.appendChild(bundle);
					}
					TransformerFactory tf = TransformerFactory.newInstance();
					Transformer former = tf.newTransformer();
					former.transform(new DOMSource(xmldoc), new StreamResult(ABVersionFile));
				}
				catch (Exception e)
				{
					e.printStackTrace();
					Logger.getInstance().LogException(e);
					Logger.getInstance().LogError("modify xml fialed: " + e);
				}
			}
		}
	}

	private void RemoveFromNowDownloadList(DownloadData data)
	{
		m_downloadingDatas.remove(data);
		m_downloadNum++;
	}

	/**
	 * Overall progress weighs downloading and decompression equally. Example: 5 of 10 MB
	 * downloaded with _pro_lzma at 0.2 shows (0.5 + 0.2) * 0.5 = 0.35.
	 */
	public void OnDownLoadProUpdate(int size)
	{
		m_nowDownloadTotalLength += size;
		_pro_down = (float) m_nowDownloadTotalLength / m_downloadTotalLength;
		UpdateProgressBar((_pro_down + _pro_lzma) * 0.5f);
	}

	/**
	 * Each bundle adds its reported fraction divided by the bundle count; with four bundles, one
	 * reporting 1.0 adds 0.25.
	 */
	public void onLZMAProgressUpdate(float pro)
	{
		_pro_lzma += pro / _down_lzma_count;
		UpdateProgressBar((_pro_down + _pro_lzma) * 0.5f);
	}

	/**
	 * Reports for a file that is not a zip are negated, so they reduce the downloaded byte count
	 * instead of adding to it.
	 */
	public void onDownLoadProgressUpdate(int size, boolean zipfile)
	{
		if (!zipfile)
		{
			size = -size;
		}

		OnDownLoadProUpdate(size);
	}

	/**
	 * Unlike OnDownLoadProUpdate, this sets the bar to the download fraction alone, without the
	 * decompression half.
	 */
	public void onProgressUpdate(int size)
	{
		m_nowDownloadTotalLength += size;
		float precent = (float) m_nowDownloadTotalLength / m_downloadTotalLength;
		UpdateProgressBar(precent);
	}

	public void onProgressUpdate(int size, boolean zipfile)
	{
		if (!zipfile)
		{
			size = -size;
		}

		onProgressUpdate(size);
	}

	private void AllResDownloadDone()
	{
		CheckPatch();
	}

	/**
	 * Without an entry for the client-to-server patch name there is nothing to apply and the
	 * update finishes at once. Otherwise the old code zip in CodePath is rebuilt as version.zip in
	 * the patch directory, using the old MD5 and patch MD5 from the patch entry and the MD5 and
	 * size stored in the server version's entry, together with the free space.
	 */
	private void CheckPatch()
	{
		String versionStr = ServerVersion.Version.GetVersionStr();
		String patchString = GetPatchFileName();
		PatchVersionData data = PatchVersionManager.getInstance().GetDataByName(patchString);
		if(data != null)
		{
			UpdateMessageInfo(R.string.patching);
			PatchVersionData newVersionData = PatchVersionManager.getInstance().GetDataByName(versionStr);
			if (newVersionData != null)
			{
				ShowCircleBar(true);
				String patchPath = GetPatchPath() + File.separator + patchString;
				System.out.println("patch path: " + patchPath);
				String oldzip = mContext.getExternalFilesDir(CodePath).getAbsolutePath() + File.separator + CodeFile;
				String newPatchPath = GetPatchPath() + File.separator + data.GetAssetName();
				String newZipPath = GetPatchPath() + File.separator + versionStr + ".zip";
				String oldMD5 = data.getOldMD5();
				String patchMD5 = data.getPatchMD5();
				PatchHandler handler = new PatchHandler(oldzip, newZipPath, newPatchPath, oldMD5, newVersionData.getOldMD5(),
						patchMD5, this, LoadUtil.GetFreeSize(), newVersionData.getSize());
				handler.StartPatch();
			}
			else
			{
				System.out.println("can not check new version md5");
				System.out.println("need quite");
				ShowMessageAndQuite(R.string.download_file_failed);
			}
		}
		else
		{
			System.out.println("has no patch data");
			PatchDone();
		}
		
	}

	/**
	 * Continues once patching is done, or directly when there was no patch; the server version is
	 * saved before completion so the next launch compares from it.
	 */
	public void PatchDone()
	{
		ShowCircleBar(false);
		SaveServerVersion();
		mCompleteCallBack.SetEndUpdateTime();
		ResourceUpdateComplete();
	}

	private boolean SaveClientResVersion()
	{
		System.out.println("save vlient res version");
		try
		{
			if (ClientResVersionManager.getInstance() != null)
			{
				String Content = m_resVersionClientHeader;// 第一行文字
				for (ClientResVersionData data : ClientResVersionManager.getInstance().GetAllData().values())
				{
					// 遍历构造客户端存储资源版本数据文本文件
					if (data != null)
					{
						String line = String.format("%s	%s	%s\n", data.ABName, data.MD5, Boolean.valueOf(data.IsBuildIn));
						Content = Content + line;
					}
				}

				// 写入文件
				String fileName = ResLoadHelper.GetLocalResABURL(ResLoadHelper.ClientResVersionFile, false);
				System.out.println("save ClientResVersionFile: " + fileName);

				File file = new File(fileName);
				if (!file.exists())
				{
					File pathDir = file.getParentFile();
					pathDir.mkdirs();
					file.createNewFile();
				}
				FileWriter fileWriter = new FileWriter(file, true);
				BufferedWriter bufferWriter = new BufferedWriter(fileWriter);
				bufferWriter.write(Content);
				bufferWriter.close();
				System.out.println("save " + ResLoadHelper.ClientResVersionFile + " done");

			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Logger.getInstance().LogException(e);
			System.out.println("need quite");
			ShowMessageAndQuite(R.string.unpack_failed);
			return false;
		}

		try
		{
			if (ClientConfigResVersionManager.getInstance() != null)
			{
				String Content = m_configResVersionClientHeader;// 第一行文字
				for (ClientConfigResVersionData data : ClientConfigResVersionManager.getInstance().GetAllData().values())
				{
					// 遍历构造客户端存储资源版本数据文本文件
					if (data != null)
					{
						String line = String.format("%s	%s\n", data.ABName, data.MD5);
						Content = Content + line;
					}
				}

				// 写入文件
				String fileName = ResLoadHelper.GetLocalResABURL(ResLoadHelper.ClientConfigResVersionFile, false);

				File file = new File(fileName);
				if (!file.exists())
				{
					File pathDir = file.getParentFile();
					pathDir.mkdirs();
					file.createNewFile();
				}
				FileWriter fileWriter = new FileWriter(file, true);
				BufferedWriter bufferWriter = new BufferedWriter(fileWriter);
				bufferWriter.write(Content);
				bufferWriter.close();
				System.out.println("save " + ResLoadHelper.ClientConfigResVersionFile + " done");
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Logger.getInstance().LogException(e);
			System.out.println("need quite");
			ShowMessageAndQuite(R.string.unpack_failed);
			return false;
		}

		return true;
	}

	/**
	 * Copies only Version and ResServerURL from the server version, then persists ClientVersion;
	 * the other client fields stay as they were.
	 */
	private void SaveServerVersion()
	{
		try
		{
			ClientVersion.Version = ServerVersion.Version;
			ClientVersion.ResServerURL = ServerVersion.ResServerURL;
			ClientVersion.Save();// 更新客户端版本数据
			MilenoMainActivity.SetVersionNum(ClientVersion.Version.GetVersionStr());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Logger.getInstance().LogException(e);
			System.out.println("need quite");
			ShowMessageAndQuite(R.string.unpack_failed);
		}
	}

	/**
	 * Clears the resource version managers and deletes the patch and temporary directories, so
	 * downloaded archives and server lists do not stay on disk. The persistent bundle list in the
	 * Res directory is kept.
	 */
	private void ResourceUpdateComplete()
	{
		UpdateMessageInfo(R.string.update_done);// finish dispose of all resources
		ClientResVersionManager.getInstance().Clear();
		ClientConfigResVersionManager.getInstance().Clear();
		ConfigResVersionManager.getInstance().Clear();

		// clear directory
		File patchFolder = new File(GetPatchPath());
		deleteDir(patchFolder);
		File resTempFolder = new File(GetResTempPath());
		deleteDir(resTempFolder);
		mCompleteCallBack.ResUpdateComplete(true);
	}

	/**
	 * Deletes depth-first: children are removed before their directory, because a directory is
	 * only deleted once it is empty.
	 */
	private void deleteDir(File path)
	{
		if (path.exists())
		{
			if (path.isFile())
			{
				path.delete();
			}
			else
			{
				File[] files = path.listFiles();
				for (int i = 0; i < files.length; i++)
				{
					deleteDir(files[i]);
				}
				path.delete();
			}
		}
	}

	public void UpdateVersionNum(String version)
	{
		mCompleteCallBack.UpdateVersionNum(version);
	}

	public void UpdateProgressBar(float precent)
	{
		mCompleteCallBack.UpdateProgressBar(precent);
	}

	public void UpdateMessageInfo(int info)
	{
		mCompleteCallBack.UpdateMessageInfo(info);
	}

	/**
	 * One dialog is shared by the quit and download prompts; each use replaces its content and
	 * listener.
	 */
	private ConfirmDialog mDialog;

	/**
	 * Both buttons finish the activity, so every caller returns right after this call and the
	 * update chain ends.
	 */
	public void ShowMessageAndQuite(int message)
	{
		if (mDialog == null)
		{
			mDialog = new ConfirmDialog(mCompleteCallBack, R.style.confirm_dialog_theme);
		}

		mDialog.setContent(message);
		mDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener()
		{

			@Override
			public void onConfirm()
			{
				mCompleteCallBack.finish();
			}

			@Override
			public void onCancel()
			{
				mCompleteCallBack.finish();
			}
		});
		mDialog.show(ConfirmDialog.DIALOG_TYPE_ONE_BUTTON);
	}

	/**
	 * Shows the queued size in K, or in M above 1024 K: 3,145,728 bytes gives 3072 K, shown as 3.0
	 * M. Totals under 0.1 K start downloading at once with no prompt. Confirming goes through
	 * DoDownload's free-space check, and cancelling finishes the activity.
	 */
	public void ShowDownloadMessage(long _size)
	{
		float mapSize = _size / 1024.0f;
		String sizeStrs = "K";
		if (mapSize < 0.1f)
		{
			StartDownload();
			return;
		}
		if (mapSize > 1024)
		{
			mapSize = mapSize / 1024.0f;
			sizeStrs = "M";
		}
		String contentTxt = String.format(mContext.getResources().getString(R.string.download_tick), mapSize, sizeStrs);

		try
		{
			contentTxt = new String(contentTxt.getBytes(), "utf-8");
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}

		if (mDialog == null)
		{
			mDialog = new ConfirmDialog(mCompleteCallBack, R.style.confirm_dialog_theme);
		}

		mDialog.setContent(contentTxt);
		mDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener()
		{

			@Override
			public void onConfirm()
			{
				DoDownload();
			}

			@Override
			public void onCancel()
			{
				mCompleteCallBack.finish();
			}
		});
		mDialog.show(ConfirmDialog.DIALOG_TYPE_TWO_BUTTON);
	}

	public void ShowCircleBar(boolean isShow)
	{
		mCompleteCallBack.ShowCircleBar(isShow);
	}

	/**
	 * Cancels the extractor and the current single-step downloader if one is running, and drops
	 * both references.
	 */
	public void OnDestroy()
	{
		System.out.println("res update on destroy");

		if (dataExtacter != null)
		{
			dataExtacter.Cancel();
			dataExtacter = null;
		}

		if (mNowCallBack != null)
		{
			mNowCallBack.Cancel();
			mNowCallBack = null;
		}
	}

	/**
	 * Patch entries go to the patch directory without decompression; Res entries are compressed
	 * bundles.
	 */
	enum FileTypeEnum
	{
		Patch, Config, Res
	}

	/**
	 * One queued file. MD5 is set only for patches; version holds the bundle version as text so
	 * SaveCache can write it back into the bundle list.
	 */
	public class DownloadData
	{
		public String FileName;
		public String MD5;
		public long Size;
		public FileTypeEnum FileType;
		public String version;
	}

	/**
	 * One Bundle element of a bundle list file: its name, numeric version and size in bytes.
	 */
	class ABVersion
	{
		public String Name;
		public long Version;
		public long Size;
	}
}
