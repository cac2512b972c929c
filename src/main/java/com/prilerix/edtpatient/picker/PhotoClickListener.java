/*
 * Photo button handler for PhotoDialog: it closes the dialog first, then calls the subclass's
 * onPhoto.
 */
package com.prilerix.edtpatient.picker;

import android.view.View;

class PhotoClickListener implements View.OnClickListener {
    final PhotoDialog owner;
    PhotoClickListener(PhotoDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
        owner.onPhoto();
    }
}
