/*
 * Long-click handler that hides the dialog's hintView while keeping its layout space, and returns
 * false so the long press is not consumed.
 */
package com.prilerix.edtpatient.core.Manager;

import android.view.View;

class LongClickHideListener implements View.OnLongClickListener {
    final VoiceBottomDialog dialog;

    LongClickHideListener(VoiceBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onLongClick(View v) {
        dialog.hintView.setVisibility(View.INVISIBLE);
        return false;
    }
}
