/*
 * Leaves the regular chat through activity.exitChat on a tap, ignoring taps that ClickGuard
 * reports as too fast.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.view.View;

import com.prilerix.framework_common.util.ClickGuard;

class RegularActionClickListener implements View.OnClickListener {
    final RegularChattingActivity activity;

    RegularActionClickListener(RegularChattingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) return;
        activity.exitChat();
    }
}
