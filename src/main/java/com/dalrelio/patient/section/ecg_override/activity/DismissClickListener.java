package com.dalrelio.patient.section.ecg_override.activity;

import android.view.View;

import com.prilerix.framework_common.view.CommonPopupWindow;

/**
 * Close handler that only dismisses the given popup.
 */
class DismissClickListener implements View.OnClickListener {
    final ShowEcgNewActivity activity;
    final CommonPopupWindow dialog;

    DismissClickListener(ShowEcgNewActivity activity, CommonPopupWindow dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
