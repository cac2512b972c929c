/*
 * Shows a fixed tips dialog asking the user to contact customer service to buy, when the help text
 * is tapped.
 */
package com.prilerix.edtpatient.section.equipment.base;

import android.view.View;

import com.prilerix.framework_common.util.UiHelper;

class ContactServiceClickListener implements View.OnClickListener {
    private final BaseAddEquipmentActivity activity;

    ContactServiceClickListener(BaseAddEquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UiHelper.showTipsDialog(activity, "提示", "请联系微信客服购买");
    }
}
