/*
 * After a file has been written successfully, asks the media scanner to index it and then reports
 * the file path to an optional SimpleDataCallback.
 */
package com.prilerix.framework_common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.prilerix.framework_common.callback.ResultCallback;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.io.File;

final class MediaScanCallback implements ResultCallback {
    final String filePath;
    final Context context;
    final SimpleDataCallback callback;

    MediaScanCallback(String filePath, Context context, SimpleDataCallback callback) {
        this.filePath = filePath;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        File imageFile = new File(filePath);
        Uri localImageUri = Uri.fromFile(imageFile);
        // The scan broadcast is sent before the callback runs, so the file is already queued for
        // indexing when the caller is told.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localImageUri);
        context.sendBroadcast(scanIntent);
        if (callback != null) {
            callback.onSuccess(filePath);
        }
    }

    /**
     * A failure reason is not passed on, so the callback only ever hears about success.
     */
    @Override
    public void onFailed(String reason) {

    }
}
