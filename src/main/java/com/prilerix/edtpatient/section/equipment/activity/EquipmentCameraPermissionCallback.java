/*
 * Handles the camera-permission result for the equipment screen. A grant under request code 100
 * starts the QR capture activity for a result with request code 1, and any other code is ignored.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.content.Intent;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.util.PermissionUtils;
import com.prilerix.zxing.android.CaptureActivity;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class EquipmentCameraPermissionCallback implements PermissionListener {
    final EquipmentActivity activity;

    EquipmentCameraPermissionCallback(EquipmentActivity equipmentActivity) {
        this.activity = equipmentActivity;
    }

    @Override // com.yanzhenjie.permission.PermissionListener
    public void onSucceed(int i, List<String> list) {
        if (i == 100) {
            Intent intent = new Intent(this.activity, CaptureActivity.class);
            this.activity.startActivityForResult(intent, 1);
        }
    }

    @Override // com.yanzhenjie.permission.PermissionListener
    public void onFailed(int i, List<String> list) {
        // Unlike the success path, the denial dialog is shown for every request code, always with
        // the camera explanation text.
        PermissionUtils.showDeniedDialog(this.activity, i, list, this.activity.getResources().getString(R.string.request_camera_message));
    }
}
