/*
 * Serves as the positive-button listener for showAlert's dialog, and its onClick body is empty.
 */
package com.prilerix.edtpatient.section.equipment.base;

import android.content.DialogInterface;

class DialogOkListener implements DialogInterface.OnClickListener {
    private final BaseAddEquipmentActivity activity;

    DialogOkListener(BaseAddEquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //仅关闭提示框
    }
}
