/*
 * Handles MyActivity's permission results, and only denials do anything. Codes 100 and 200, the
 * ones PhotoPickerDialog uses for camera and album, choose the camera or storage message. Any
 * other code keeps the empty message before the denied dialog is shown.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.util.PermissionUtils;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class MyPermissionCallback implements PermissionListener {
    final MyActivity activity;

    MyPermissionCallback(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantedPermissions) {
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        String msg = "";
        switch (requestCode) {
            case 100:
                msg = activity.getResources().getString(R.string.request_camera_message);
                break;
            case 200:
                msg = activity.getResources().getString(R.string.request_SD_message);
                break;
        }

        PermissionUtils.showDeniedDialog(activity, requestCode, deniedPermissions, msg);
    }
}
