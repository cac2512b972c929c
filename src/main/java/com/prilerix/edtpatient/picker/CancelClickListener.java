/*
 * Cancel button handler for PhotoDialog; it only dismisses the dialog and calls neither abstract
 * hook.
 */
package com.prilerix.edtpatient.picker;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final PhotoDialog owner;
    CancelClickListener(PhotoDialog owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
    }
}
