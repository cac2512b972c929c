/*
 * Permission listener for GreenDaoPage2. It does nothing when permission is granted, and on denial
 * it shows a denied dialog through PermissionUtils with a message chosen by request code.
 */
package com.prilerix.edtpatient.section.greendao;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.util.PermissionUtils;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class PermissionCallback implements PermissionListener {
    final GreenDaoPage2 page;

    PermissionCallback(GreenDaoPage2 greenDaoPage2) {
        this.page = greenDaoPage2;
    }

    @Override
    public void onSucceed(int i, List<String> list) {
    }

    @Override
    public void onFailed(int i, List<String> list) {
        String str = "";
        // Code 100 selects the camera message and 200 the photo message. Any other code leaves the
        // initial blank message, and the dialog is still shown.
        switch (i) {
            case 100:
                str = this.page.getResources().getString(R.string.request_camera_message);
                break;
            case 200:
                str = this.page.getResources().getString(R.string.request_photo_message);
                break;
        }
        PermissionUtils.showDeniedDialog(this.page, i, list, str);
    }
}
