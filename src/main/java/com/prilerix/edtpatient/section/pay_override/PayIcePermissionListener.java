/*
 * Permission result callback for PayIceActivity: a grant does nothing here, and a denial asks
 * AndPermission whether any of the denied permissions was denied permanently.
 */
package com.prilerix.edtpatient.section.pay_override;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class PayIcePermissionListener implements PermissionListener {
        final PayIceActivity activity;

        PayIcePermissionListener(PayIceActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {

        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            AndPermission.hasAlwaysDeniedPermission(activity.mContext, deniedPermissions);
        }
    }
