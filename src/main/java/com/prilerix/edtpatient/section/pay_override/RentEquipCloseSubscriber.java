package com.prilerix.edtpatient.section.pay_override;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.common.RentStatusBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import rx.android.b.a_2;

/**
 * On success, asks the server to close the returned hardware lease; a missing lease or an empty
 * huid means no close request is sent.
 */
class RentEquipCloseSubscriber extends SimpleDataCallback<RentStatusBean> {
    final PayRentEquipActivity activity;
    RentEquipCloseSubscriber(PayRentEquipActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(RentStatusBean rentStatusBean) {
        if (rentStatusBean.getHardware_lease() != null && !TextUtils.isEmpty(rentStatusBean.getHardware_lease().getHuid())) {
            activity.mApiService.w(rentStatusBean.getHardware_lease().getHuid(), "close")
                    .b(l.g.a_2.c()).a(a_2.a())
                    .a(new PayRentEcgCloseSubscriber(this, activity.mContext, false, false));
        }
    }
}
