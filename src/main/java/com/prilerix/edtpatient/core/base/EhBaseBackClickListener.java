/*
 * Click listener that sends every click to the held activity's onBackPressed, so a view acts like
 * the Back key.
 */
package com.prilerix.edtpatient.core.base;

import android.view.View;

class EhBaseBackClickListener implements View.OnClickListener {

    final EhBaseActivity activity;

    EhBaseBackClickListener(EhBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
