/*
 * Handles the dialog's ok button: dismisses the dialog first, then calls the builder's onOk
 * callback if set.
 */
package com.prilerix.ecg.ui;

import android.view.View;

class PositiveClickListener implements View.OnClickListener {

    final CommonDialog dialog;

    PositiveClickListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.params.listener != null) {
            dialog.params.listener.onOk(v);
        }
    }
}
