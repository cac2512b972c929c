/*
 * Button listener that does nothing. The cancel button of the non-Wi-Fi prompt uses it, and the
 * dialog still closes, as AlertDialog buttons do.
 */
package com.prilerix.framework_common.util;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
