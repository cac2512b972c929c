/*
 * Copies the redeem code shown on the detail screen to the clipboard and confirms with a toast;
 * the code is read from the text view at tap time, so it matches whatever the activity last
 * displayed.
 */
package com.prilerix.edtpatient.section.shop;

import android.text.TextUtils;
import android.view.View;

import com.prilerix.framework_common.util.DensityUtils;

/**
 * Description: 复制兑换码
 */
class CopyRedeemCodeClickListener implements View.OnClickListener {

    final RedeemDetailActivity activity;

    CopyRedeemCodeClickListener(RedeemDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String code = activity.mTvRedeemCode.getText().toString().trim();
        // After trimming, a blank or whitespace-only code is neither copied nor toasted.
        if (!TextUtils.isEmpty(code)) {
            DensityUtils.copyToClipboard(activity.mContext, code);
            activity.showToastMessage("复制成功");
        }
    }
}
