/*
 * Permission result listener for DoctorFragment. A grant starts the scanner; a denial shows
 * PermissionUtils' denied dialog with the camera-request message from resources.
 */
package com.prilerix.edtpatient.section.doctor.fragment;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.util.PermissionUtils;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class DoctorPermissionCallback implements PermissionListener {
    final DoctorFragment fragment;

    DoctorPermissionCallback(DoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantPermissions) {
        // 用户同意了请求的权限，执行同意后的操作。
        fragment.startScanner();
    }

    /**
     * requestCode and the denied list are passed on unchanged. The dialog title is a fixed string,
     * while the message is read from the fragment's resources, so the fragment must be attached.
     */
    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        // 拒绝权限请求时回调
        PermissionUtils.showDeniedDialog(
                fragment.mContext, requestCode, deniedPermissions, "提示"
                , fragment.getResources().getString(R.string.request_camera_message));
    }
}
