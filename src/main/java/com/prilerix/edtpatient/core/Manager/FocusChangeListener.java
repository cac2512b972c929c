/*
 * Focus listener bound to a VoiceBottomDialog whose onFocusChange is empty, so focus changes have
 * no effect.
 */
package com.prilerix.edtpatient.core.Manager;

import android.view.View;

class FocusChangeListener implements View.OnFocusChangeListener {
    final VoiceBottomDialog dialog;

    FocusChangeListener(VoiceBottomDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }
}
