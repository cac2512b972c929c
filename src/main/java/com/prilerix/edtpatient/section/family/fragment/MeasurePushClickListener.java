/*
 * Routes the measure dialog's button tap to closeAndClearSession, which closes the dialog and
 * starts a measurement.
 */
package com.prilerix.edtpatient.section.family.fragment;

import android.view.View;

class MeasurePushClickListener implements View.OnClickListener {
    final MeasurePushDialogFragment fragment;

    MeasurePushClickListener(MeasurePushDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.closeAndClearSession();
    }
}
