/*
 * Closes a hardware lease once the rent status arrives. When the status has a lease with a
 * non-empty huid, a close action is sent for it, and the reply goes to PayRentEcgCloseSubscriber
 * on the main thread.
 */
package com.prilerix.edtpatient.section.pay_override;

import rx.schedulers.Schedulers;
import android.text.TextUtils;

import com.prilerix.framework_common.bean.common.RentStatusBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import rx.android.schedulers.AndroidSchedulers;

class RentEquipCloseSubscriber extends SimpleDataCallback<RentStatusBean> {
    final PayRentEquipActivity activity;
    RentEquipCloseSubscriber(PayRentEquipActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(RentStatusBean rentStatusBean) {
        // If there is no lease or its huid is empty, no request is made.
        if (rentStatusBean.getHardware_lease() != null && !TextUtils.isEmpty(rentStatusBean.getHardware_lease().getHuid())) {
            // PayRentEcgCloseSubscriber is given this callback, not the activity.
            activity.mApiService.performLeaseAction(rentStatusBean.getHardware_lease().getHuid(), "close")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PayRentEcgCloseSubscriber(this, activity.mContext, false, false));
        }
    }
}
