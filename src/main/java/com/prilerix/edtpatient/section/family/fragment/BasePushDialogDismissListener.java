/*
 * Click handler that closes a push dialog, then opens the family list when the fragment's
 * shouldShowPush() allows it, and finally finishes the hosting activity if one is attached.
 */
package com.prilerix.edtpatient.section.family.fragment;

import android.view.View;

class BasePushDialogDismissListener implements View.OnClickListener {
    final BasePushDialogFragment fragment;

    BasePushDialogDismissListener(BasePushDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.dismiss();
        if (this.fragment.shouldShowPush()) {
            this.fragment.openFamilyList();
        }
        if (this.fragment.mContext != null) {
            this.fragment.mContext.finish();
        }
    }
}
