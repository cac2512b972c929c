/*
 * Click listener for dialogs that receives the dialog and the clicked button or item id.
 */
package com.prilerix.framework_common.callback;

import android.content.DialogInterface;

public interface OnDialogClickListener {
    void onClick(DialogInterface dialog, int id);
}
