/*
 * Turns the outcome of a permission request into the next step on AddEnmergencyInfoActivity, using
 * the codes onClick sends: 13 for contacts and 100 for location. A grant opens the matching
 * picker. A contacts refusal always shows a denied dialog, while a location refusal shows one only
 * when the permission is always denied.
 */
package com.prilerix.edtpatient.section.enmergency;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.util.PermissionUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class PermissionResultListener implements PermissionListener {
    final AddEnmergencyInfoActivity activity;

    PermissionResultListener(AddEnmergencyInfoActivity host) {
        this.activity = host;
    }

    @Override
    public void onSucceed(int requestCode, List<String> list) {
        // Request codes other than 13 and 100 are ignored here and in onFailed.
        switch (requestCode) {
            case 13:
                activity.openContactPicker();
                break;

            case 100:
                activity.openAddressPicker();
                break;

        }
    }

    @Override
    public void onFailed(int requestCode, List<String> list) {
        switch (requestCode) {
            case 13:
                String contactMessage = activity.getResources().getString(R.string.request_contact_message);
                PermissionUtils.showDeniedDialog(activity.mContext, requestCode, list, contactMessage);
                break;

            case 100:
                String locationMessage = activity.getResources().getString(R.string.request_location_message);
                // A refusal that is not permanent still opens the address editor. A permanent
                // refusal shows the dialog with a cancel text and a DialogClickListener that wraps
                // this listener.
                if (AndPermission.hasAlwaysDeniedPermission(activity.mContext, list)) {
                    PermissionUtils.showDeniedDialog(activity.mContext, requestCode, list, locationMessage, activity.getResources().getString(R.string.request_fail_cancel_text), new DialogClickListener(this));
                } else {
                    activity.openAddressPicker();
                }
                break;

        }
    }

}
