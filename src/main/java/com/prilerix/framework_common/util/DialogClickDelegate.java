/*
 * Adapts the framework DialogInterface click callback to the project's OnDialogClickListener,
 * forwarding dialog and button index unchanged.
 */
package com.prilerix.framework_common.util;

import android.content.DialogInterface;

import com.prilerix.framework_common.callback.OnDialogClickListener;

final class DialogClickDelegate implements DialogInterface.OnClickListener {

  final OnDialogClickListener listener;

  DialogClickDelegate(OnDialogClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // A null listener makes the click a no-op, so dialogs can be built without a handler.
    if (listener != null) {
      listener.onClick(dialog, which);
    }
  }
}
