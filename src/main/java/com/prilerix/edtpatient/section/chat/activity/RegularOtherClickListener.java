/*
 * Lets a view tap re-run RegularChattingActivity's onPostInit. Because no ClickGuard check is
 * made, a quick double tap runs it twice.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.view.View;

/**
 * Forwards taps to onPostInit with no fast-click guard.
 */
class RegularOtherClickListener implements View.OnClickListener {
    final RegularChattingActivity activity;

    RegularOtherClickListener(RegularChattingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onPostInit();
    }
}
