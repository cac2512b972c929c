/*
 * Handles permission results for the main activity. On denial it shows a settings dialog for the
 * update check's request code (with the request_SD_message text) or for request code 100. On
 * success it registers the push token for code 100, then dispatches the activity's current intent.
 */
package com.prilerix.edtpatient;

import com.prilerix.edtpatient.core.update.UpdateCheckObserver;
import com.prilerix.framework_common.util.PermissionUtils;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class PermissionCallback implements PermissionListener {
    final BaseMainActivity activity;

    PermissionCallback(final BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(final int requestCode, final List<String> deniedPermissions) {
        if (requestCode == UpdateCheckObserver.requestCode) {
            PermissionUtils.showDeniedDialog(activity, requestCode, deniedPermissions,
                    activity.getResources().getString(R.string.request_SD_message));
        } else if (requestCode == 100) {
            PermissionUtils.showDeniedDialog(activity, requestCode, deniedPermissions, "本应用需要读取本机识别码权限，是否现在就去设置？");
        }
    }

    @Override
    public void onSucceed(final int requestCode, final List<String> grantPermissions) {
        if (requestCode == 100) {
            activity.registerPushToken();
        }
        // Runs after any grant, whatever the request code; the denial path does not dispatch the
        // intent.
        activity.dispatchIntent(activity.getIntent());
    }
}
