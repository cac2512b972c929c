/*
 * Shows a denied-permission dialog with a message chosen by request code. The success callback
 * does nothing.
 */
package com.prilerix.framework_model.common.chat;

import com.prilerix.framework_common.util.PermissionUtils;
import com.prilerix.framework_model.R;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class PermissionCallback implements PermissionListener {

    final BaseChatActivity activity;

    PermissionCallback(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantPermissions) {
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        String message = "";

        // Code 100 uses request_sd_radio_message and 500 uses request_camera_message; any other
        // code keeps the empty message, and the dialog is still shown.
        switch (requestCode) {
            case 100: {
                message = activity.getResources().getString(R.string.request_sd_radio_message);
                break;
            }

            case 500: {
                message = activity.getResources().getString(R.string.request_camera_message);
                break;
            }
        }
        PermissionUtils.showDeniedDialog(activity, requestCode, deniedPermissions, message);
    }

}
