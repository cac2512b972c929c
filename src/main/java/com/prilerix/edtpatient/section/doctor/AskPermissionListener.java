/*
 * Reacts to the result of a runtime permission request made for AskActivity. A grant is ignored. A
 * denial turns the request code into a message string, and the denied permissions, code and
 * message all go to the shared denied-permission dialog.
 */
package com.prilerix.edtpatient.section.doctor;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.util.PermissionUtils;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

/**
 * A grant needs no action. A denial picks a message by request code and passes it to
 * PermissionUtils.showDeniedDialog.
 */
class AskPermissionListener implements PermissionListener {
    final AskActivity activity;

    AskPermissionListener(AskActivity askActivity) {
        this.activity = askActivity;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantedPermissions) {
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        String msg;
        // Code 100 is the camera request and 200 the photo request; each picks its own string
        // resource.
        switch (requestCode) {
            case 100:
                msg = activity.getResources().getString(R.string.request_camera_message);
                break;
            case 200:
                msg = activity.getResources().getString(R.string.request_photo_message);
                break;
            default:
                // Any other code still reaches the dialog, only with an empty message.
                msg = "";
                break;
        }

        PermissionUtils.showDeniedDialog(activity, requestCode, deniedPermissions, msg);
    }
}
