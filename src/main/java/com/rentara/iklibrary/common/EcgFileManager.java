/*
 * Builds fixed directory paths under the external storage root when the class loads and creates
 * the directories on demand whenever a getter asks for them. Most paths sit under root/ecg; the
 * image head cache sits directly under the root. Access goes through a lazily created singleton.
 * Each directory getter first runs ensureBaseDirs or ensureAllDirs, so parent folders exist before
 * mkdir, which creates only the last path segment, makes a child.
 */
package com.rentara.iklibrary.common;

import android.os.Environment;

import com.rentara.iklibrary.HttpService.Utils.StringUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * ECG文件管理类，目录管理 1. 文件路径为 根目录 /ecg 位于 SD卡上 2. 心电数据目录 根目录 /ecg/ecgdata
 */

public class EcgFileManager {

	private static final String cacheDir;
	private static final String dataDir;
	private static final String downloadDir;
	private static final String ecgDataDir;
	public static final String ecgDir;
	private static volatile EcgFileManager instance = null;
	/**
	 * Instance field, set when the singleton is constructed after static initialization; the file
	 * name is the timestamp of that moment and stays fixed for the singleton's life.
	 */
	public File imageFile = new File(imgHeadCacheDir, createImageFileName());
	/**
	 * Declared above the static block so it is assigned before the block reads it; static
	 * initializers run in textual order, and moved below the block it would still be null there.
	 */
	public static String externalStorageDir = Environment
			.getExternalStorageDirectory().getPath();
	public static final String imgDir;
	public static final String imgHeadCacheDir;
	public static final String logcatDir;
	public static final String pdfDir;
	public static final String appFolderName = "ecg";

	static {
		// Each path adds a separator after the root unless the root already ends with one, then
		// appends the ecg folder and the subfolder name.
		ecgDir = (externalStorageDir.endsWith(File.separator) ? externalStorageDir
				: (new StringBuilder(String.valueOf(externalStorageDir)))
						.append(File.separator).toString()) + appFolderName;
		downloadDir = (externalStorageDir.endsWith(File.separator) ? externalStorageDir
				: (new StringBuilder(String.valueOf(externalStorageDir)))
						.append(File.separator).toString())
				+ appFolderName + File.separator + "download";
		dataDir = (externalStorageDir.endsWith(File.separator) ? externalStorageDir
				: (new StringBuilder(String.valueOf(externalStorageDir)))
						.append(File.separator).toString())
				+ appFolderName + File.separator + "data";
		ecgDataDir = (externalStorageDir.endsWith(File.separator) ? externalStorageDir
				: (new StringBuilder(String.valueOf(externalStorageDir)))
						.append(File.separator).toString())
				+ appFolderName + File.separator + "ecgdata";
		pdfDir = (externalStorageDir.endsWith(File.separator) ? externalStorageDir
				: (new StringBuilder(String.valueOf(externalStorageDir)))
						.append(File.separator).toString())
				+ appFolderName + File.separator + "pdfdata";
		imgDir = (externalStorageDir.endsWith(File.separator) ? externalStorageDir
				: (new StringBuilder(String.valueOf(externalStorageDir)))
						.append(File.separator).toString())
				+ appFolderName + File.separator + "img";
		// This path omits appFolderName, placing ecg_img_head_cache straight under the root,
		// joined by two separators when the root lacks a trailing one.
		imgHeadCacheDir = (externalStorageDir.endsWith(File.separator) ? externalStorageDir
				: (new StringBuilder(String.valueOf(externalStorageDir)))
						.append(File.separator).append(File.separator))
				.toString() + "ecg_img_head_cache";
		logcatDir = (externalStorageDir.endsWith(File.separator) ? externalStorageDir
				: (new StringBuilder(String.valueOf(externalStorageDir)))
						.append(File.separator).toString())
				+ appFolderName + File.separator + "logcat";
		cacheDir = (externalStorageDir.endsWith(File.separator) ? externalStorageDir
				: (new StringBuilder(String.valueOf(externalStorageDir)))
						.append(File.separator).toString())
				+ appFolderName + File.separator + "cache";
	}
	/**
	 * Initialized after the static block, so logcatDir is already assigned.
	 */
	public static final String rxLogDir = logcatDir + File.separator + "rxLog";

	public static final String crashLogDir = logcatDir + File.separator
			+ "crashLog";

	public static final String bleSettingDir = (externalStorageDir
			.endsWith(File.separator) ? externalStorageDir
			: (new StringBuilder(String.valueOf(externalStorageDir)))
					.append(File.separator).toString())
			+ appFolderName
			+ File.separator + "blesetting";

	private File imgHeadCacheFile;

	/**
	 * Double-checked locking on the volatile instance: only the first caller that finds it null
	 * inside the lock constructs it.
	 */
	public static EcgFileManager getInstance() {
		if (instance == null) {
			synchronized (EcgFileManager.class) {
				if (instance == null) {
					instance = new EcgFileManager();
				}
			}
		}
		return instance;
	}

	private EcgFileManager() {
	}

	/**
	 * ecgDir has to exist before any child folder, because mkdir creates only the last path
	 * segment.
	 */
	private void ensureBaseDirs() {
		File file = new File(ecgDir);
		if (!file.exists()) {
			file.mkdir();
		}
		imgHeadCacheFile = new File(imgHeadCacheDir);
		if (!imgHeadCacheFile.exists()) {
			imgHeadCacheFile.mkdir();
		}
	}

	public String createEcgDataDir(String name) {
		ensureAllDirs();
		String dirName = (ecgDataDir + File.separator + name);
		File file = new File(dirName);
		file.mkdir();
		return dirName;
	}

	// 创建一个图片文件名
	public String createImageFileName() {
		Date date = new Date();
		// The quoted IMG is literal text; the stamp has one-second resolution, so two calls within
		// the same second return the same name.
		String timeStamp = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss")
				.format(date);
		return timeStamp + ".jpg";
	}

	public String getEcgDataPath(String name) {
		ensureAllDirs();
		return (ecgDataDir + File.separator + name);
	}

	public String getTarFileName(String dirName) {
		ensureAllDirs();
		return dirName + ".tar";
	}

	/**
	 * Each call runs ensureBaseDirs first; getLogcatDir also creates the rxLog and crashLog
	 * subfolders.
	 */
	public void ensureAllDirs() {
		getDownloadDir();
		getEcgDataDir();
		getPdfDir();
		getLogcatDir();
	}

	public String getDownloadDir() {
		ensureBaseDirs();
		File file = new File(downloadDir);
		if (!file.exists()) {
			file.mkdir();
		}
		return downloadDir;
	}

	public String getPdfPath(String name) {
		ensureAllDirs();
		// The name passes through StringUtils.flegalFileName before the .pdf extension is
		// appended.
		return pdfDir + File.separator + StringUtils.flegalFileName(name)
				+ ".pdf";
	}

	public String getEcgDataDir() {
		ensureBaseDirs();
		File file = new File(ecgDataDir);
		if (!file.exists()) {
			file.mkdir();
		}
		return ecgDataDir;
	}

	public String getPdfDir() {
		ensureBaseDirs();
		File file = new File(pdfDir);
		if (!file.exists()) {
			file.mkdir();
		}
		return pdfDir;
	}

	public String getLogcatDir() {
		ensureBaseDirs();
		File file = new File(logcatDir);
		if (!file.exists()) {
			file.mkdir();
		}
		// Created after logcatDir because mkdir needs the parent to exist.
		File rxLog = new File(rxLogDir);
		if (!rxLog.exists()) {
			rxLog.mkdir();
		}
		File crashLog = new File(crashLogDir);
		if (!crashLog.exists()) {
			crashLog.mkdir();
		}
		return logcatDir;
	}

	public String createTimestampDataDir() {
		ensureAllDirs();
		// The folder is named by currentMicros, which is millis times 1000, so calls within the
		// same millisecond share one folder.
		String dirName = (ecgDataDir + File.separator + DateUtils
				.currentMicros());
		File file = new File(dirName);
		file.mkdir();
		return dirName;
	}

	public String getCacheDir() {
		ensureAllDirs();
		File file = new File(cacheDir);
		if (!file.exists()) {
			file.mkdir();
		}
		return cacheDir;
	}

	public String getDataDir() {
		ensureAllDirs();
		File file = new File(dataDir);
		if (!file.exists()) {
			// mkdirs also creates any missing parents, unlike the mkdir calls elsewhere.
			file.mkdirs();
		}
		return dataDir;
	}

	
	public String getBleSettingDir(){
		ensureAllDirs();
		File blesettingFile = new File(bleSettingDir);
		if(!blesettingFile.exists()){
			blesettingFile.mkdir();
		}
		return bleSettingDir;
		
	}

}
