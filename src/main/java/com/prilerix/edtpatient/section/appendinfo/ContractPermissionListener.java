package com.prilerix.edtpatient.section.appendinfo;

import com.prilerix.framework_common.util.PermissionUtils;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

/**
 * Contacts permission result of the emergency-contact form: granted opens the contact picker,
 * denied for good offers the settings dialog.
 */
class ContractPermissionListener implements PermissionListener {
    final InsertContractActivity activity;

    ContractPermissionListener(InsertContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantedPermissions) {
        activity.pickContact();
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        PermissionUtils.showDeniedDialog(activity, requestCode, deniedPermissions);
    }
}
