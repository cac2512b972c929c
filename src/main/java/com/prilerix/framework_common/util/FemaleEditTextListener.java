/*
 * Click listener for the female option in the EditText variant of UiHelper.showSexSelector. It
 * writes that option's fixed label into the field and dismisses the dialog that holds the option.
 */
package com.prilerix.framework_common.util;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

final class FemaleEditTextListener implements View.OnClickListener {
    final EditText editText;

    final AlertDialog dialog;

    @Override
    public void onClick(View view) {
        editText.setText("\u5973");
        dialog.dismiss();
    }

    FemaleEditTextListener(EditText text, AlertDialog dialog) {
        this.editText = text;
        this.dialog = dialog;
    }
}
