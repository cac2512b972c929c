package com.prilerix.framework_common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.prilerix.framework_common.callback.ResultCallback;

import java.io.File;
import java.io.IOException;

/**
 * Files under the external storage root: folders made on demand, bitmaps written off the main
 * thread (BitmapSaver), sizes and deletion.
 */
public class FileHelper {

    /** The folder (a path such as "/ecgapp/patient/image/") under external storage, created if missing. */
    public static String resolveDir(String dir) {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        folder.mkdirs();
        return folder.getAbsolutePath() + File.separator;
    }

    public static String getDirPath(String dir) {
        return resolveDir(dir);
    }

    /** Path of a file in the folder; the folder is created, failing with IOException when it cannot be. */
    public static String buildPath(String dir, String fileName) throws IOException {
        File folder = new File(resolveDir(dir));
        if (!folder.isDirectory()) {
            throw new IOException("cannot create " + folder);
        }
        return new File(folder, fileName).getAbsolutePath();
    }

    public static String getFilePath(String dir, String fileName) throws IOException {
        return buildPath(dir, fileName);
    }

    /** The app's own files folder on external storage (internal storage when there is none). */
    public static String getBaseDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Writes the bitmap as JPEG on a background thread; the callback hears the outcome. */
    public static void saveBitmap(File file, Bitmap bitmap, ResultCallback callback) {
        new Thread(new BitmapSaver(bitmap, file, callback)).start();
    }

    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /** Size in bytes of a file, or of everything in a folder. */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /** {width, height} of the image file, read without decoding its pixels. */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }
}
