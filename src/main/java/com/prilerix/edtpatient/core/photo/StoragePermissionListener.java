/*
 * Permission callback for the clip screen's storage request: a grant needs no follow-up here,
 * while a denial shows the shared denied-permission dialog with the storage explanation string,
 * passing on the same request code and the list of denied permissions.
 */
package com.prilerix.edtpatient.core.photo;

import android.app.Activity;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.util.PermissionUtils;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class StoragePermissionListener implements PermissionListener {
    final ClipImageActivity activity;

    StoragePermissionListener(ClipImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantPermissions) {

    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        Activity host = activity;
        PermissionUtils.showDeniedDialog(host, requestCode, deniedPermissions, host.getResources().getString(R.string.request_SD_message));
    }
}
