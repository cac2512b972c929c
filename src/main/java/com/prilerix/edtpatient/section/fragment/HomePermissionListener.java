/*
 * Handles the location permission outcome for the home fragment under request code 100, and
 * ignores other request codes. A grant opens the map activity. A permanent denial shows the
 * settings dialog, and an ordinary denial still opens the map. The fragment field is
 * package-visible so HomeLocationDialogListener can reach it.
 */
package com.prilerix.edtpatient.section.fragment;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.util.PermissionUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class HomePermissionListener implements PermissionListener {
    final HomeNewFragment fragment;

    HomePermissionListener(HomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantedPermissions) {
        switch (requestCode) {
            case 100: {
                fragment.openMapActivity();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        switch (requestCode) {
            case 100: {
                // Only a "never ask again" denial shows the denied dialog, with the location
                // message, the cancel text and a button callback that still opens the map.
                if (AndPermission.hasAlwaysDeniedPermission(fragment, deniedPermissions)) {
                    PermissionUtils.showDeniedDialog(fragment.getActivity(),
                            requestCode,
                            deniedPermissions,
                            fragment.getResources().getString(R.string.request_120_location_message),
                            fragment.getResources().getString(R.string.request_fail_cancel_text),
                            new HomeLocationDialogListener(this));
                } else {
                    // An ordinary, non-permanent denial still goes on to the map activity.
                    fragment.openMapActivity();
                }
                break;
            }
            default:
                break;
        }
    }
}
