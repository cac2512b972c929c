/*
 * Handles actions from the equipment list. A device click opens its detail route with the serial
 * number and update time, and the add action opens the add-device route. A rental status starts
 * the payment-success screen with an order key built from an empty name, the user id and the order
 * id.
 */
package com.prilerix.edtpatient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.edtpatient.mvp.equipment.contract.EquipmentActionContract;
import com.prilerix.edtpatient.section.equipment.activity.EquipPaySuccessActivity;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.RentStatusBean;
import com.prilerix.framework_common.bean.equipment.EquipmentModle;
import com.prilerix.framework_common.helper.OrderKeyBuilder;

final class EquipmentActionHandler implements EquipmentActionContract.EquipmentClickListener {
    final BaseActivity activity;

    EquipmentActionHandler(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEquipmentClick(final EquipmentModle equipmentModle) {
        RouteKt.build("/equipment/detail")
                .withString("SERIALNO", equipmentModle.getSerialno())
                .withString("date", equipmentModle.getUpdate_time()).navigation();
    }

    @Override
    public void onRentStatus(final RentStatusBean rentStatusBean) {
        String name = "";
        // Both ids are read through chained getters, so a RentStatusBean without a user, lease or
        // order throws NullPointerException here.
        String userId = rentStatusBean.getUser().getHuid();
        String orderid = rentStatusBean.getHardware_lease().getOrder().getHuid();

        String orderName = OrderKeyBuilder.build(name, userId, orderid);
        EquipPaySuccessActivity.start(activity, orderName);
    }

    @Override
    public void onAddEquipment() {
        ARouter.getInstance().build("/equipment/add").navigation();
    }
}
