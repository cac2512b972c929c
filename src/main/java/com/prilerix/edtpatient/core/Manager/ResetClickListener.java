/*
 * Reset handler that clears all dialog text state (clearText, textView, finalText and pending
 * results), hides the text, status and wave views, shows the hint and help views again, then
 * refreshes.
 */
package com.prilerix.edtpatient.core.Manager;

import android.view.View;

class ResetClickListener implements View.OnClickListener {

    final VoiceBottomDialog dialog;

    ResetClickListener(VoiceBottomDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.clearText();
        dialog.textView.setText("");
        dialog.textView.setVisibility(View.INVISIBLE);
        dialog.statusView.setVisibility(View.INVISIBLE);
        dialog.waveView.setVisibility(View.INVISIBLE);

        dialog.finalText = "";

        dialog.hintView.setVisibility(View.VISIBLE);
        dialog.helpView.setVisibility(View.VISIBLE);

        dialog.pendingResults.clear();
        dialog.refreshView();
    }
}
