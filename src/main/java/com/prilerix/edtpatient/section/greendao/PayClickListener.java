package com.prilerix.edtpatient.section.greendao;

import android.content.DialogInterface;

import rx.android.b.a_2;

/**
 * The button index is ignored, so attach this only to the confirming button. It submits payment
 * for mActivity.huid.
 */
class PayClickListener implements DialogInterface.OnClickListener{

    final OrderDetailActivity mActivity;
    PayClickListener(OrderDetailActivity activity) {

        this.mActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mActivity.mApiService.payOrder(mActivity.huid)
                .b(l.g.a_2.c())
                .a(a_2.a())
                .a(new PayResultSubscriber(this, mActivity.mContext, true, true));
    }
}
