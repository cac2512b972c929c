package com.prilerix.edtpatient.section.greendao;

import android.content.DialogInterface;

import rx.android.b.a_2;

/**
 * The pressed button index is never checked, so attach this only to the confirming button. It
 * cancels the order identified by mActivity.huid.
 */
class CancelOrderClickListener implements DialogInterface.OnClickListener{

    final OrderDetailActivity mActivity;

    CancelOrderClickListener(OrderDetailActivity activity) {

        this.mActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mActivity.mApiService.cancelOrder(mActivity.huid)
                .b(l.g.a_2.c())
                .a(a_2.a())
                .a(new CancelOrderSubscriber(this, mActivity.mContext, true, true));
    }
}
