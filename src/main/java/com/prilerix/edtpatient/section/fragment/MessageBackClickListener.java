/*
 * Back-arrow callback for the message screen's title view that passes the click on to the
 * activity's onBackPressed.
 */
package com.prilerix.edtpatient.section.fragment;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

class MessageBackClickListener implements CommonTitleView.OnBackClickListener {
    private final MessageActivity activity;

    MessageBackClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View view) {
        activity.onBackPressed();
    }
}
