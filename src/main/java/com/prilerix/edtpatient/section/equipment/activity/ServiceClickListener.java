/*
 * Shows a tips dialog on the add-equipment screen each time it is tapped. The dialog's title and
 * message are fixed string literals, not resources.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.view.View;

import com.prilerix.framework_common.util.UiHelper;

class ServiceClickListener implements View.OnClickListener {
    final AddEquipmentTestActivity activity;

    ServiceClickListener(AddEquipmentTestActivity addEquipmentTestActivity) {
        this.activity = addEquipmentTestActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        UiHelper.showTipsDialog(this.activity, "提示", "请联系微信客服购买");
    }
}
