/*
 * Click listener for the female option in the TextView variant of UiHelper.showSexSelector. It
 * writes that option's fixed label into the text view and dismisses the dialog that holds it.
 */
package com.prilerix.framework_common.util;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

final class FemaleTextViewListener implements View.OnClickListener {
    final TextView textView;

    final AlertDialog dialog;

    @Override
    public void onClick(View view) {
        textView.setText("\u5973");
        dialog.dismiss();
    }

    FemaleTextViewListener(TextView view, AlertDialog dialog) {
        this.textView = view;
        this.dialog = dialog;
    }
}
