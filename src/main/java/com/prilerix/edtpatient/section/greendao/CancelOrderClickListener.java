/*
 * Dialog button handler that calls closeVisit for the order detail activity's huid on the IO
 * scheduler and delivers the response on the main thread to CancelOrderSubscriber, with loading
 * and error toasts enabled.
 */
package com.prilerix.edtpatient.section.greendao;

import rx.schedulers.Schedulers;
import android.content.DialogInterface;

import rx.android.schedulers.AndroidSchedulers;

class CancelOrderClickListener implements DialogInterface.OnClickListener{

    final OrderDetailActivity mActivity;

    CancelOrderClickListener(OrderDetailActivity activity) {

        this.mActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mActivity.mApiService.closeVisit(mActivity.huid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CancelOrderSubscriber(this, mActivity.mContext, true, true));
    }
}
