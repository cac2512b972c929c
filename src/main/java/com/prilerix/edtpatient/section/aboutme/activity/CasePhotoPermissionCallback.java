/*
 * Receives the outcome of CaseNewActivity's photo permission request (code 100). When it succeeds,
 * it opens the multi-image selector with the camera shown and at most 10 picks, and the selector
 * result comes back to CaseNewActivity.onActivityResult under code 200. When it fails, it shows
 * the denied-permission dialog with the request_photo_message text.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.util.PermissionUtils;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

class CasePhotoPermissionCallback implements PermissionListener {
    final CaseNewActivity activity;

    CasePhotoPermissionCallback(CaseNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantedPermissions) {
        switch (requestCode) {
            case 100:
                MultiImageSelector.create()
                        .multi()
                        .showCamera(true)
                        .count(10)
                        .start(activity.mContext, 200);
                break;
        }
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        // The local variable is the activity itself; its own mContext field is what the dialog
        // receives.
        CaseNewActivity mContext = activity;

        String msg = mContext.getResources().getString(R.string.request_photo_message);

        PermissionUtils.showDeniedDialog(mContext.mContext, requestCode, deniedPermissions, msg);
    }
}
