/*
 * Handles the title bar's right button on the add-equipment screen. It routes to the main page,
 * shows a fixed toast message, and then finishes the add-equipment activity so that it leaves the
 * back stack.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.view.View;

import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.framework_common.view.CommonTitleView;

class RightClickListener implements CommonTitleView.OnRightClickListener {
    final AddEquipmentTestActivity activity;

    RightClickListener(AddEquipmentTestActivity addEquipmentTestActivity) {
        this.activity = addEquipmentTestActivity;
    }

    @Override // com.prilerix.framework_common.view.CommonTitleView.OnRightClickListener
    public void onRightClick(View view) {
        RouteKt.navigateSimple("/main/main");
        this.activity.showToastMessage("登陆成功");
        this.activity.finish();
    }
}
