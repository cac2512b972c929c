/*
 * Starts the rent flow by asking for fine location under code 120.
 */
package com.prilerix.edtpatient.section.equipment.base;

import android.Manifest;
import android.view.View;

import com.prilerix.framework_common.util.PermissionUtils;

class RentClickListener implements View.OnClickListener {
    private final BaseAddEquipmentActivity activity;

    RentClickListener(BaseAddEquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        boolean isRequesting = PermissionUtils.requestPermissions(activity.mContext, 120, permissions);
        // A false return stops here, and PermissionResultCallback runs startLocation when code 120
        // succeeds. A true return shows loading, which AmapLocationCallback hides.
        if (!isRequesting) {
            return;
        }
        activity.showLoading();
        activity.startLocation();
    }
}
