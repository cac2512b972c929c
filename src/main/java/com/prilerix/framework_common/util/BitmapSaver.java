/*
 * Runnable that writes a bitmap to a file as a JPEG and reports the outcome through an optional
 * ResultCallback. Success is posted to the main looper. Failures are reported directly on
 * whichever thread runs this task.
 */
package com.prilerix.framework_common.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.prilerix.framework_common.callback.ResultCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * <p>
 * 图像存储工具
 * </p>
 */
final class BitmapSaver implements Runnable {
    final Bitmap bitmap;
    final File file;
    final ResultCallback callback;

    BitmapSaver(Bitmap bitmap, File file, ResultCallback callback) {
        this.bitmap = bitmap;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A null bitmap ends the run with no callback at all, so a caller waiting for a result
        // never hears back.
        if (bitmap == null) {
            return;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 is the top JPEG setting. If compress returns false, the failure is
            // reported on the current thread and no success is posted.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                if (callback != null) {
                    callback.onFailed("Bitmap compress failed");
                }
                return;
            }
            // Only the success path is moved to the main thread, so onSuccess may touch views but
            // onFailed may not.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.onSuccess();
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailed(e.getMessage());
            }
        } finally {
            // The stream is closed on every path, including the early return after a failed
            // compress.
            if (fos != null)
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }
}
