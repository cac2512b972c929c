/*
 * Reacts to equipment-list actions on the pay-success screen. Picking a device routes to its
 * detail page, and choosing to add one routes to the add page. Either way, the pay-success
 * activity is then finished so it leaves the back stack.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.edtpatient.mvp.equipment.contract.EquipmentActionContract;
import com.prilerix.framework_common.bean.common.RentStatusBean;
import com.prilerix.framework_common.bean.equipment.EquipmentModle;

class PaySuccessActionListener implements EquipmentActionContract.EquipmentClickListener {
    final EquipPaySuccessActivity activity;

    PaySuccessActionListener(EquipPaySuccessActivity equipPaySuccessActivity) {
        this.activity = equipPaySuccessActivity;
    }

    @Override // com.prilerix.edtpatient.mvp.equipment.contract.EquipmentActionContract.EquipmentClickListener
    public void onEquipmentClick(EquipmentModle equipmentModle) {
        // The detail route carries the clicked model's serial number under the key SERIALNO and
        // its update time under the key date.
        RouteKt.build("/equipment/detail").withString("SERIALNO", equipmentModle.getSerialno()).withString("date", equipmentModle.getUpdate_time()).navigation();
        this.activity.finish();
    }

    @Override // com.prilerix.edtpatient.mvp.equipment.contract.EquipmentActionContract.EquipmentClickListener
    public void onAddEquipment() {
        RouteKt.navigateSimple("/equipment/add");
        this.activity.finish();
    }

    /**
     * Rent-status events are ignored here: no navigation happens and the screen stays open.
     */
    @Override // com.prilerix.edtpatient.mvp.equipment.contract.EquipmentActionContract.EquipmentClickListener
    public void onRentStatus(RentStatusBean rentStatusBean) {
    }
}
