/*
 * Handles the skip button shown in the register flow. It goes to the main route, passing from when
 * set, shows a login-success toast and closes this page.
 */
package com.prilerix.edtpatient.section.equipment.base;

import android.text.TextUtils;
import android.view.View;

import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.framework_common.view.CommonTitleView;

class RightClickListener implements CommonTitleView.OnRightClickListener {
    private final BaseAddEquipmentActivity activity;

    RightClickListener(BaseAddEquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick(View v) {
        // An empty from uses navigateSimple with no extra.
        if (!TextUtils.isEmpty(activity.from)) {
            RouteKt.navigate("/main/main", "from", activity.from);
        } else {
            RouteKt.navigateSimple("/main/main");
        }
        activity.showToastMessage("登录成功");
        activity.finish();
    }
}
