/*
 * Dismisses the captured AlertDialog when the view it is attached to is clicked.
 */
package com.prilerix.framework_common.util;

import android.app.AlertDialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {

  final AlertDialog dialog;

  DialogDismissListener(AlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
