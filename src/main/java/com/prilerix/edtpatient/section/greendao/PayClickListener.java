/*
 * Dialog button handler that sends cancelVisit for the activity's huid on the IO scheduler and
 * hands the response, on the main thread, to PayResultSubscriber with the loading indicator and
 * error toasts enabled.
 */
package com.prilerix.edtpatient.section.greendao;

import rx.schedulers.Schedulers;
import android.content.DialogInterface;

import rx.android.schedulers.AndroidSchedulers;

class PayClickListener implements DialogInterface.OnClickListener{

    final OrderDetailActivity mActivity;
    PayClickListener(OrderDetailActivity activity) {

        this.mActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mActivity.mApiService.cancelVisit(mActivity.huid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayResultSubscriber(this, mActivity.mContext, true, true));
    }
}
