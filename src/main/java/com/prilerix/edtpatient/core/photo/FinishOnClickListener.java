/*
 * Dialog button listener that closes the image viewer activity when pressed, whatever button index
 * is reported.
 */
package com.prilerix.edtpatient.core.photo;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final ShowBigImageActivity activity;

    FinishOnClickListener(ShowBigImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
