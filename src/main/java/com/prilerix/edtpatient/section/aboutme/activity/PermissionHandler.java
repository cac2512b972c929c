/*
 * Handles permission results for request code 0 and ignores every other code. Below target SDK 23
 * it returns early unless all three permissions are held. Otherwise it opens MyActivity's icon
 * picker only if every result in grantResults is a grant.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import com.prilerix.framework_common.util.PermissionUtils;

final class PermissionHandler {

    private static final String[] PERMISSIONS = {
            "android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    static void handlePermissionResult(MyActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0:
                // For target SDK below 23, returns early unless PermissionUtils.hasPermissions passes for all
                // three permissions.
                if (PermissionUtils.getTargetSdkVersion(target)  < 23 && !PermissionUtils.hasPermissions(target, PERMISSIONS)) {
                    return;
                }

                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showIconPicker();
                }
                break;
        }
    }
}
