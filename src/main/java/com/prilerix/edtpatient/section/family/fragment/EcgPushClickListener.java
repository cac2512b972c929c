/*
 * Routes the ECG dialog's button tap to closeAndOpenEcg, which closes the dialog and may open the
 * family list and the ECG view.
 */
package com.prilerix.edtpatient.section.family.fragment;

import android.view.View;

class EcgPushClickListener implements View.OnClickListener {
    final EcgPushDialogFragment fragment;

    EcgPushClickListener(EcgPushDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.closeAndOpenEcg();
    }
}
