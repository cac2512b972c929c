/*
 * Listener for the button of AppDialogs.showDownloadDialog, and the first check on the download
 * path.
 */
package com.prilerix.framework_common.util;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.Toast;

import com.prilerix.framework_common.R;
import com.prilerix.framework_common.callback.ContextCallback;

final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    final ContextCallback callback;

    final Context context;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no network, only a short toast from R.string.net_out appears and the callback is
        // never reached. With a network, downloadOrConfirm goes on to check for Wi-Fi. This
        // constructor takes the context first, unlike the other listeners here.
        if (NetworkUtils.isNetworkAvailable(context)) {
            AppDialogs.downloadOrConfirm(context, callback);
        } else {
            Toast.makeText(context, R.string.net_out, Toast.LENGTH_SHORT).show();
        }
    }

    DownloadConfirmListener(Context context, ContextCallback callback) {
        this.context = context;
        this.callback = callback;
    }
}
