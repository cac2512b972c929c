/*
 * Opens the redeem entry screen from the redeem list, starting it with the list activity's
 * context.
 */
package com.prilerix.edtpatient.section.shop;

import android.view.View;

class RedeemEntryClickListener implements View.OnClickListener {

    final RedeemListActivity activity;

    RedeemEntryClickListener(RedeemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RedeemActivity.start(activity.mContext);
    }
}
