/*
 * Builds absolute path strings for the cache, image, voice and camera folders without creating any
 * directory. Cache paths come from the app's cache folders. The other paths hang under the root of
 * external storage. Returned directory paths end with a separator, so a file name can be appended
 * directly.
 */
package com.prilerix.framework_common.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * <p>
 * 存储路径相关工具类
 * </p>
 */
public class StoragePaths {

    /*
     * 功能：返回存储目录的绝对路径
     */
    public static String getCacheDirPath(Context context, String cacheName) {
        // getExternalCacheDir returns null when external storage is unavailable; in that case the
        // internal cache is used.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        // With the cacheName "img", this gives "<cache>/img/". The trailing separator lets callers
        // append a file name directly.
        String dirPath = cacheDir + File.separator + cacheName + File.separator;
        return dirPath;
    }

    /*
     * 功能：返回存储图片目录的绝对路径
     */
    public static String getImageDirPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/edreamtree/image/";
    }

    /*
     * 功能：返回存储语音目录的绝对路径
     */
    public static String getVoiceDirPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/edreamtree/voice/";
    }

    /*
     * 功能：拼接图片存储目录和文件名，返回文件的绝对路径
     */
    public static String getImagePath(String subDir, String fileName) {
        // A null subDir returns null instead of a path, so callers must check the result.
        if (subDir == null) {
            return null;
        }
        // Parts are joined with no separator, so subDir must end with "/". For example, "a/" plus
        // "b.png" gives ".../image/a/b.png", while "a" gives ".../image/ab.png".
        return getImageDirPath() + subDir + fileName;
    }

    /*
     * 功能：拼接语音存储目录和文件名，返回文件的绝对路径
     */
    public static String getVoicePath(String subDir, String fileName) {
        if (subDir == null) {
            return null;
        }
        // The joining rules are the same as for getImagePath, but under the voice folder.
        return getVoiceDirPath() + subDir + fileName;
    }

    public static String getCameraDirPath(){
        // Points to the shared camera folder under the root of external storage, not to an
        // app-specific folder.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";

    }

}
