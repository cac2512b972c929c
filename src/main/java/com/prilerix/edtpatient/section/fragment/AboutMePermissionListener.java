/*
 * Permission result callback for the customer-service call. A grant opens the fragment's
 * call-service dialog. A denial shows the shared denied-permission dialog, which asks whether to
 * open settings to allow phone calls.
 */
package com.prilerix.edtpatient.section.fragment;

import com.prilerix.framework_common.util.PermissionUtils;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class AboutMePermissionListener implements PermissionListener {
    private final AboutMeFragment fragment;

    AboutMePermissionListener(AboutMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantedPermissions) {
        fragment.showCallServiceDialog();
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        PermissionUtils.showDeniedDialog(
                fragment,
                requestCode,
                deniedPermissions,
                "拨打客服电话需要您的拨打电话权限，是否去设置？");
    }
}
