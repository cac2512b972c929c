/*
 * Handles the result of the phone-call permission request for the reply screen. When the
 * permission is granted it places the call through the activity. When it is denied it shows the
 * shared denied dialog, which asks whether to open settings.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import com.prilerix.framework_common.util.PermissionUtils;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

/**
 * 电话权限回调监听
 */
class CallPermissionListener implements PermissionListener {
    final ReplyActivity activity;

    CallPermissionListener(ReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(int requestCode, List<String> grantPermissions) {
        // The cancel button gets a listener whose click does nothing of its own.
        PermissionUtils.showDeniedDialog(activity.mContext, requestCode, grantPermissions,
                "拨打电话需要相关权限，是否现在就去设置？", "取消",
                new PermissionSettingsCancelListener(this));
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantPermissions) {
        activity.callPhone();
    }
}
