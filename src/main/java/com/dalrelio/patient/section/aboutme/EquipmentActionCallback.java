/*
 * Handles actions from the fragment's equipment section. A device click goes to the equipment
 * detail route with the serial number, the update time and a rent flag. A rent-status entry opens
 * the payment-success screen with an order key, and the add action goes to the add-equipment
 * route.
 */
package com.dalrelio.patient.section.aboutme;

import android.text.TextUtils;

import com.prilerix.edtpatient.mvp.equipment.contract.EquipmentActionContract;
import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.edtpatient.section.equipment.activity.EquipPaySuccessActivity;
import com.prilerix.framework_common.bean.common.RentStatusBean;
import com.prilerix.framework_common.bean.equipment.EquipmentModle;
import com.prilerix.framework_common.helper.OrderKeyBuilder;

class EquipmentActionCallback implements EquipmentActionContract.EquipmentClickListener {

    final AboutMeFragment fragment;

    EquipmentActionCallback(AboutMeFragment aboutMeFragment) {
        this.fragment = aboutMeFragment;
    }

    @Override
    public void onEquipmentClick(EquipmentModle linkModel) {

        // The flag is true only when the user and its bean both exist and the channel type equals
        // "RENT"; a null user gives false instead of throwing.
        boolean isRent = fragment.mUser != null && fragment.mUser.getBean() != null && TextUtils.equals(fragment.mUser.getBean().getChannel_type(), "RENT");

        RouteKt.build("/equipment/detail")
                .withString("SERIALNO", linkModel.getSerialno())
                .withString("date", linkModel.getUpdate_time())
                .withBoolean("rent", isRent).navigation();


    }

    @Override
    public void onRentStatus(RentStatusBean bean) {
        // The key is built from the rent's user huid and its lease order huid, both read straight
        // from the bean.
        String key = OrderKeyBuilder.build("", bean.getUser().getHuid(), bean.getHardware_lease().getOrder().getHuid());
        EquipPaySuccessActivity.start(fragment.mContext, key);
    }

    @Override
    public void onAddEquipment() {
        RouteKt.navigateSimple("/equipment/add");

    }
}
