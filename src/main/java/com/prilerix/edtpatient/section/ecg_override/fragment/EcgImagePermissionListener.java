/*
 * Handles the runtime-permission outcome for EcgImageFragment. A grant does nothing here. A denial
 * picks an explanatory message by request code and then shows the shared denied-permission dialog
 * through PermissionUtils.
 */
package com.prilerix.edtpatient.section.ecg_override.fragment;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.util.PermissionUtils;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class EcgImagePermissionListener implements PermissionListener {
    final EcgImageFragment fragment;

    EcgImagePermissionListener(EcgImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantedPermissions) {
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        String message = "";
        // Request code 100 selects the camera message and 200 the photo message. Any other code
        // leaves the message empty, and the dialog is still shown.
        switch (requestCode) {
            case 100:
                message = fragment.getResources().getString(R.string.request_camera_message);
                break;
            case 200:
                message = fragment.getResources().getString(R.string.request_photo_message);
                break;
            default:
                break;
        }
        PermissionUtils.showDeniedDialog(fragment.mContext, requestCode, deniedPermissions, message);
    }
}
