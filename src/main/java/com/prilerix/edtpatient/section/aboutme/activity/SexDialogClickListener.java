/*
 * Writes the option at index which from sexOptions into the sex text view, so which must be a
 * valid index into that array.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.content.DialogInterface;

class SexDialogClickListener implements DialogInterface.OnClickListener {
    final MyDetailInfoActivity activity;

    SexDialogClickListener(MyDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.mTvMyinfoSex.setText(this.activity.sexOptions[which]);
    }
}
