/*
 * Listener for the confirm button of the non-Wi-Fi download prompt in
 * AppDialogs.downloadOrConfirm. It keeps the callback and context given at construction and passes
 * that context to prepareWithContext when pressed.
 */
package com.prilerix.framework_common.util;

import android.content.Context;
import android.content.DialogInterface;

import com.prilerix.framework_common.callback.ContextCallback;

final class ConfirmDownloadListener implements DialogInterface.OnClickListener {
    final ContextCallback callback;

    final Context context;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.prepareWithContext(context);
    }

    ConfirmDownloadListener(ContextCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }
}
