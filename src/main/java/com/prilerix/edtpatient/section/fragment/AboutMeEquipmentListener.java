/*
 * Handles the three equipment-list actions for the about-me screen. Tapping a device opens the
 * equipment detail route with its serial number, update time and a rent flag. Tapping a rent
 * status opens the payment-success screen for the lease order. The add action opens the
 * add-equipment route.
 */
package com.prilerix.edtpatient.section.fragment;

import android.text.TextUtils;

import com.prilerix.edtpatient.mvp.equipment.contract.EquipmentActionContract;
import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.edtpatient.section.equipment.activity.EquipPaySuccessActivity;
import com.prilerix.framework_common.bean.common.RentStatusBean;
import com.prilerix.framework_common.bean.equipment.EquipmentModle;
import com.prilerix.framework_common.helper.OrderKeyBuilder;

class AboutMeEquipmentListener implements EquipmentActionContract.EquipmentClickListener {
    private final AboutMeFragment fragment;

    AboutMeEquipmentListener(AboutMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEquipmentClick(EquipmentModle equipmentModle) {
        // Rent is true only when the user, its bean and a channel type equal to "RENT" are all
        // present; a null anywhere in that chain gives false instead of throwing.
        boolean isRent = fragment.mUser != null && fragment.mUser.getBean() != null && TextUtils.equals(fragment.mUser.getBean().getChannel_type(), "RENT");
        RouteKt.build("/equipment/detail")
                .withString("SERIALNO", equipmentModle.getSerialno())
                .withString("date", equipmentModle.getUpdate_time())
                .withBoolean("rent", isRent)
                .navigation();
    }

    @Override
    public void onRentStatus(RentStatusBean status) {
        // The order key is built from an empty prefix, the user's huid and the lease order's huid,
        // so status, its user, its hardware lease and that lease's order must all be non-null
        // here.
        String orderNO = OrderKeyBuilder.buildOrderKey("", status.getUser().getHuid(), status.getHardware_lease().getOrder().getHuid());
        EquipPaySuccessActivity.start(fragment.mContext, orderNO);
    }

    @Override
    public void onAddEquipment() {
        RouteKt.navigateSimple("/equipment/add");
    }
}
