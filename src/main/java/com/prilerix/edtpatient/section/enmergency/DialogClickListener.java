/*
 * Dialog button handler: any button, whichever is passed, calls openAddressPicker on the activity
 * held by the given PermissionResultListener.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {
        final PermissionResultListener target;

        DialogClickListener(PermissionResultListener target2) {
            this.target = target2;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            this.target.activity.openAddressPicker();
        }
    }
