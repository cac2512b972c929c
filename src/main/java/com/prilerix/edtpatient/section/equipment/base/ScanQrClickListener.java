/*
 * Opens the QR scanner, asking for the camera permission first when it has not been granted.
 */
package com.prilerix.edtpatient.section.equipment.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.view.View;

import com.prilerix.zxing.android.CaptureActivity;

class ScanQrClickListener implements View.OnClickListener {
    private final BaseAddEquipmentActivity activity;

    ScanQrClickListener(BaseAddEquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //申请扫码权限
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 100);
        } else {
            //已经获取到扫码权限，直接打开扫码界面
            Intent intent = new Intent(activity, CaptureActivity.class);
            // Request code 1 matches the callback's own launch, and onActivityResult reads the
            // "codedContent" extra from the result.
            activity.startActivityForResult(intent, 1);
        }
    }
}
