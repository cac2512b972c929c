/*
 * Button handler for the card-expiry dialog: it opens the card and coupon screen, closes the
 * dialog and finishes the host activity.
 */
package com.prilerix.edtpatient.section.family.fragment;

import android.view.View;

import com.prilerix.edtpatient.section.coupons.CardAndCouponsActivity;
import com.prilerix.framework_common.util.ClickGuard;

class CouponsClickListener implements View.OnClickListener {
    final CardExpirePushDialogFragment fragment;

    CouponsClickListener(CardExpirePushDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // When ClickGuard reports a fast click, the tap is ignored and none of the three steps
        // run.
        if (!ClickGuard.isFastClick()) {
            CardAndCouponsActivity.start(this.fragment.mContext, 1);
            this.fragment.dismiss();
            if (this.fragment.mContext != null) {
                this.fragment.mContext.finish();
            }
        }
    }
}
