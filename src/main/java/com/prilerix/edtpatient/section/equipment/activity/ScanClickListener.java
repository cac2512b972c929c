/*
 * Opens the QR scanner from the add-equipment screen when camera permission is already granted.
 * Otherwise it requests the permission and stops, leaving the scanner launch to the
 * permission-result path.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.view.View;

import com.prilerix.zxing.android.CaptureActivity;

class ScanClickListener implements View.OnClickListener {
    final AddEquipmentTestActivity activity;

    ScanClickListener(AddEquipmentTestActivity addEquipmentTestActivity) {
        this.activity = addEquipmentTestActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The request code 100 must match the camera
        // branch in CameraPermissionCallback.
        if (PermissionChecker.checkSelfPermission(this.activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.CAMERA"}, 100);
            // Returning here keeps the scanner from starting before the user has answered the
            // permission prompt.
            return;
        }
        Intent intent = new Intent(this.activity, CaptureActivity.class);
        // This is the same launch as the permission callback's grant path, using request code 1.
        this.activity.startActivityForResult(intent, 1);
    }
}
