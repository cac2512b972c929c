/*
 * Photo source dialog for MyActivity. Before opening the camera or the album, it requests
 * permissions under code 100 or 200, and it proceeds only when the request reports them granted.
 * MyPermissionCallback turns denials of those two codes into the camera or storage message.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.app.Activity;

import com.prilerix.edtpatient.picker.PhotoDialog;
import com.prilerix.framework_common.utils.PhotoUtils;
import com.prilerix.framework_common.util.PermissionUtils;

class PhotoPickerDialog extends PhotoDialog {
    final MyActivity activity;

    PhotoPickerDialog(MyActivity activity, Activity context, int photoCode) {
        super(context, photoCode);
        this.activity = activity;
    }

    @Override
    public void onCamera() {
        boolean permitted = PermissionUtils.requestPermissions(this.activity, 100, "android.permission.CAMERA");
        if (!permitted) return;

        PhotoUtils.openCamera(this.activity);
    }

    @Override
    public void onPhoto() {
        boolean permitted = PermissionUtils.requestPermissions(this.activity, 200, "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        if (!permitted) return;

        PhotoUtils.openAlbum(this.activity);
    }
}
