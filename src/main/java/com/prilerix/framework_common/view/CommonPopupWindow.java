package com.prilerix.framework_common.view;

import android.content.Context;

/**
 * The popup of the ECG list menus: an ActionDialog (dims the screen behind it, undone on dismiss).
 */
public class CommonPopupWindow extends ActionDialog {

    public CommonPopupWindow(Context context) {
        super(context);
    }
}
