package com.prilerix.framework_common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.io.File;

/**
 * Saves a picture where the gallery finds it: written by BitmapSaver, then announced to the
 * media scanner by MediaScanCallback, which hands the path on.
 */
public class ImageSaveUtils {

    public static void saveBitmapToGallery(Context context, Bitmap bitmap, String name, SimpleDataCallback callback) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name + ".jpg");
        FileHelper.saveBitmap(file, bitmap, new MediaScanCallback(file.getAbsolutePath(), context, callback));
    }
}
