/*
 * Reports whether external storage is currently mounted for reading and writing.
 */
package com.prilerix.framework_common.util;

import android.os.Environment;

public class StorageUtils {
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

}
