package com.prilerix.ecg.e;

import java.io.File;

/**
 * Path joining and deleting for the ECG files.
 */
public class FileUtils {

    public static String joinPath(String dir, String name) {
        return new File(dir, name).getPath();
    }

    /**
     * Deletes the file, or the folder with everything in it.
     */
    public static boolean deleteFile(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
