/*
 * Handles the dialog's cancel button: dismisses the dialog first, then calls the builder's
 * onCancel callback if set.
 */
package com.prilerix.ecg.ui;

import android.view.View;

class NegativeClickListener implements View.OnClickListener{

    final CommonDialog dialog;

    NegativeClickListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.params.listener != null) {
            dialog.params.listener.onCancel(v);
        }
    }
}
