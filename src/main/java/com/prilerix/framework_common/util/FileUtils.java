package com.prilerix.framework_common.util;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import com.bumptech.glide.Glide;

import org.litepal.LitePal;

import java.io.File;

/**
 * Paths, deletion, and the pieces the "clear cache" setting wipes.
 */
public class FileUtils {

    public static String joinPath(String dir, String name) {
        return new File(dir, name).getPath();
    }

    public static boolean deleteFile(String path) {
        return FileHelper.deleteFile(path);
    }

    /** Deletes the folder and everything in it. */
    public static boolean deleteDirectory(String path) {
        return deleteTree(new File(path));
    }

    private static boolean deleteTree(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        return file.delete();
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
    }

    /** The app's internal files. */
    public static void clearLocalData(Context context) {
        deleteContents(context.getFilesDir());
    }

    /** The app's internal cache. */
    public static void clearActivityCache(Activity activity) {
        deleteContents(activity.getCacheDir());
    }

    /** Glide's image disk cache (not on the main thread). */
    public static void clearImageCache(Context context) {
        Glide.get(context).clearDiskCache();
    }

    /** The patient's local database (LitePal keeps one per patient huid). */
    public static void clearPatientCache(String huid) {
        LitePal.deleteDatabase(huid);
    }

    /** The app's external cache. */
    public static void clearTempFiles(Activity activity) {
        deleteContents(activity.getExternalCacheDir());
    }

    public static void clearPreferences(Activity activity) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().clear().apply();
    }
}
