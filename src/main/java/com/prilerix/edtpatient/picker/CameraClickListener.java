/*
 * Camera button handler for PhotoDialog: it closes the dialog first, then calls the subclass's
 * onCamera.
 */
package com.prilerix.edtpatient.picker;

import android.view.View;

class CameraClickListener implements View.OnClickListener {
    final PhotoDialog owner;
    CameraClickListener(PhotoDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
        owner.onCamera();
    }
}
