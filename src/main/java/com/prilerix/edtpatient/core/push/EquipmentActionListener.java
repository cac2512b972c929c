/*
 * Handles taps from the equipment list by opening device detail, the rent payment success screen
 * or the add-device screen. After each navigation, the host activity finishes itself if it is an
 * equipment list, add-equipment or payment-success screen, so that screen does not stay behind the
 * new one.
 */
package com.prilerix.edtpatient.core.push;

import com.prilerix.edtpatient.mvp.equipment.contract.EquipmentActionContract;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.edtpatient.section.equipment.activity.EquipPaySuccessActivity;
import com.prilerix.framework_common.bean.common.RentStatusBean;
import com.prilerix.framework_common.bean.equipment.EquipmentModle;
import com.prilerix.framework_common.helper.OrderKeyBuilder;

final class EquipmentActionListener implements EquipmentActionContract.EquipmentClickListener {
    final EhcapBaseActivity activity;

    EquipmentActionListener(EhcapBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEquipmentClick(EquipmentModle item) {
        RouteKt.build("/equipment/detail").withString("SERIALNO", item.getSerialno()).withString("date", item.getUpdate_time()).navigation();
        // The check uses contains on the simple class name, so any class whose name includes
        // either text also finishes. The navigation call comes first and the host is finished
        // after it.
        if (activity.getClass().getSimpleName().contains("EquipmentNewActivity") ||
                activity.getClass().getSimpleName().contains("AddEquipmentActivity") || activity instanceof EquipPaySuccessActivity) {
            activity.finish();
        }
    }

    @Override
    public void onRentStatus(RentStatusBean item) {
        // The order key combines the renting user's huid and the lease order's huid; the user, the
        // lease and its order must all be present, or this chain throws.
        String order_huid = OrderKeyBuilder.build("", item.getUser().getHuid(),
                item.getHardware_lease().getOrder().getHuid());
        EquipPaySuccessActivity.start(activity, order_huid);
        if (activity.getClass().getSimpleName().contains("EquipmentNewActivity") ||
                activity.getClass().getSimpleName().contains("AddEquipmentActivity") || activity instanceof EquipPaySuccessActivity) {
            activity.finish();
        }
    }

    @Override
    public void onAddEquipment() {
        RouteKt.navigateSimple("/equipment/add");

        if (activity.getClass().getSimpleName().contains("EquipmentNewActivity") ||
                activity.getClass().getSimpleName().contains("AddEquipmentActivity") || activity instanceof EquipPaySuccessActivity) {
            activity.finish();
        }
    }

}
