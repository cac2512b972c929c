/*
 * Dialog button handler that does nothing, so the dialog simply closes through the platform's
 * default button behaviour.
 */
package com.prilerix.edtpatient.helper;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
