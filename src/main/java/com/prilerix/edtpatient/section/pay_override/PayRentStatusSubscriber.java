/*
 * Receives the rent status for PayRentEquipActivity. When the user, the hardware lease and its
 * order are all present, it builds an order key from the user and order huid values and starts
 * EquipPaySuccessActivity with it. Otherwise it shows a toast. The activity is finished in both
 * cases.
 */
package com.prilerix.edtpatient.section.pay_override;

import com.prilerix.edtpatient.section.equipment.activity.EquipPaySuccessActivity;
import com.prilerix.framework_common.bean.common.RentStatusBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.helper.OrderKeyBuilder;

class PayRentStatusSubscriber extends SimpleDataCallback<RentStatusBean> {
    final PayRentEquipActivity activity;

    PayRentStatusSubscriber(PayRentEquipActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(RentStatusBean rentStatusBean) {
        // Each getter in the chain is null-checked first, so a partial status shows the toast
        // instead of throwing.
        if (!(rentStatusBean.getUser() == null || rentStatusBean.getHardware_lease() == null || rentStatusBean.getHardware_lease().getOrder() == null)) {
            String order_key = OrderKeyBuilder.build("", rentStatusBean.getUser().getHuid(), rentStatusBean.getHardware_lease().getOrder().getHuid());
            EquipPaySuccessActivity.start(activity.mContext, order_key);
        } else {
            activity.showToastMessage("");
        }
        activity.finish();
    }
}
