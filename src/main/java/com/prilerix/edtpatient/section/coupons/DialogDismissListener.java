/*
 * Click listener that only dismisses the given ActionDialog.
 */
package com.prilerix.edtpatient.section.coupons;

import android.view.View;

import com.prilerix.framework_common.view.ActionDialog;

class DialogDismissListener implements View.OnClickListener {


    final CardAndCouponsActivity activity;

    final ActionDialog dialog;

    DialogDismissListener(CardAndCouponsActivity activity, ActionDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
