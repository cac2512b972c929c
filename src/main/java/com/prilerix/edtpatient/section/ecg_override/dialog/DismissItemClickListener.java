/*
 * Item listener for the member picker that closes the ActionDialog first, then passes the clicked
 * view and position to an optional caller listener.
 */
package com.prilerix.edtpatient.section.ecg_override.dialog;

import android.view.View;

import com.prilerix.framework_common.callback.OnItemClickListener;
import com.prilerix.framework_common.view.ActionDialog;

final class DismissItemClickListener implements OnItemClickListener {

    final ActionDialog dialog;
    final OnItemClickListener listener;

    DismissItemClickListener(ActionDialog dialog, OnItemClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Dismissing first means the popup closes even when no caller listener is set.
        dialog.dismiss();
        if (listener != null) {
            listener.onItemClick(v, position);
        }
    }
}
