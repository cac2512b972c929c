/*
 * Handles permission-request results for the add-equipment screen by branching on the request
 * code. A grant under code 100 (camera) opens the QR capture activity, and a grant under code 110
 * reports push information. A denial under either code shows a dialog with the matching
 * explanation.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.content.Intent;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.util.PermissionUtils;
import com.prilerix.zxing.android.CaptureActivity;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class CameraPermissionCallback implements PermissionListener {
    final AddEquipmentTestActivity activity;

    CameraPermissionCallback(AddEquipmentTestActivity addEquipmentTestActivity) {
        this.activity = addEquipmentTestActivity;
    }

    @Override // com.yanzhenjie.permission.PermissionListener
    public void onSucceed(int i, List<String> list) {
        // Codes other than 100 and 110 are ignored on success. The scanner is started for a result
        // with request code 1.
        if (i == 100) {
            Intent intent = new Intent(this.activity, CaptureActivity.class);
            this.activity.startActivityForResult(intent, 1);
        } else if (i == 110) {
            this.activity.reportPushInfo();
        }
    }

    @Override // com.yanzhenjie.permission.PermissionListener
    public void onFailed(int i, List<String> list) {
        // On denial, each known code picks its own explanation string, and any other code shows no
        // dialog at all.
        if (i == 100) {
            PermissionUtils.showDeniedDialog(this.activity, i, list, this.activity.getResources().getString(R.string.request_camera_message));
        } else if (i == 110) {
            PermissionUtils.showDeniedDialog(this.activity, i, list, this.activity.getResources().getString(R.string.request_read_phone_state));
        }
    }
}
