/*
 * Listener for the update dialog's confirm button. Unlike the download path, it does no network or
 * Wi-Fi check and calls prepareWithContext straight away.
 */
package com.prilerix.framework_common.util;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.prilerix.framework_common.callback.ContextCallback;

final class ConfirmUpdateListener implements DialogInterface.OnClickListener {
    final ContextCallback callback;

    final Context context;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With a null callback a click does nothing beyond the dialog closing, as AlertDialog
        // buttons do.
        if (callback != null) {
            callback.prepareWithContext(context);
        }
    }

    ConfirmUpdateListener(ContextCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }
}
