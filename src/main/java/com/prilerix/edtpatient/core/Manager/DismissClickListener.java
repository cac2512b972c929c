/*
 * Dismiss handler that refreshes the dialog view and closes the sheet, leaving textView,
 * resultText and pending results untouched.
 */
package com.prilerix.edtpatient.core.Manager;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final VoiceBottomDialog dialog;

    DismissClickListener(VoiceBottomDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.refreshView();
        dialog.sheet.dismiss();
    }
}
