/*
 * Permission callback for AddContractAddressActivity's contact request. A grant needs no action
 * here. A denial shows the shared denied-permission dialog with the contact request message,
 * passing along the request code and the list of denied permissions.
 */
package com.prilerix.edtpatient.section.enmergency;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.util.PermissionUtils;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class ContactPermissionListener implements PermissionListener {
    final AddContractAddressActivity activity;

    ContactPermissionListener(AddContractAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantedPermissions) {
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        PermissionUtils.showDeniedDialog(activity, requestCode, deniedPermissions,
                activity.getResources().getString(R.string.request_contact_message));
    }
}
