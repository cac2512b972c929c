/*
 * Confirm handler that refreshes the dialog, appends any non-empty trimmed textView text to
 * resultText, drops pending results and dismisses the sheet.
 */
package com.prilerix.edtpatient.core.Manager;

import android.text.TextUtils;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final VoiceBottomDialog dialog;

    ConfirmClickListener(VoiceBottomDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.refreshView();
        String text = dialog.textView.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            // Existing result text comes first, so the newly dictated text lands at the end.
            text = dialog.resultText.getText().toString().trim() + text;
            dialog.resultText.setText(text);
        }
        dialog.pendingResults.clear();
        dialog.sheet.dismiss();
    }
}
