/*
 * Click listener that closes the collection page through the activity's closePage.
 */
package com.prilerix.ecg.ui;

import android.view.View;

class ResetClickListener implements View.OnClickListener {

    final CollectActivity activity;

    ResetClickListener(CollectActivity collectActivity) {
        this.activity = collectActivity;
    }

    @Override
    public void onClick(View view) {
        activity.closePage();
    }
}
