/*
 * Dialog button callback for the home location-denied dialog. Any button opens the map activity of
 * the fragment held by the permission listener that created this callback.
 */
package com.prilerix.edtpatient.section.fragment;

import android.content.DialogInterface;

class HomeLocationDialogListener implements DialogInterface.OnClickListener {
    private final HomePermissionListener owner;

    HomeLocationDialogListener(HomePermissionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.fragment.openMapActivity();
    }
}
