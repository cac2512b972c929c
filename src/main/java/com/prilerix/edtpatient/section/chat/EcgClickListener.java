package com.prilerix.edtpatient.section.chat;

import android.view.View;

import com.prilerix.edtpatient.router.RouteKt;

/**
 * Tap on the thumbnail of an ECG chat row: opens that ECG record (ecgKey is its huid) through the
 * "/ecg/show" route, as the app's other ECG lists do.
 */
class EcgClickListener implements View.OnClickListener {
    final EaseChatRowEcg row;

    EcgClickListener(EaseChatRowEcg row) {
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        RouteKt.navigate("/ecg/show", "huid", row.ecgKey);
    }
}
