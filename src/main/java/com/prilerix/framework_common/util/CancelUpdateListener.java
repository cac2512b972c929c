/*
 * Listener for the update dialog's cancel button. It calls prepare() rather than
 * prepareWithContext, so the callback is still notified when the user declines.
 */
package com.prilerix.framework_common.util;

import android.content.DialogInterface;

import com.prilerix.framework_common.callback.ContextCallback;

final class CancelUpdateListener implements DialogInterface.OnClickListener {
    final ContextCallback callback;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.prepare();
    }

    CancelUpdateListener(ContextCallback callback) {
        this.callback = callback;
    }
}
