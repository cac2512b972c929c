/*
 * Shows short toasts through one shared Toast, so each new message replaces the current text.
 */
package com.prilerix.ecg.f;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static Toast toast;

    @SuppressLint("WrongConstant")
    public static void showToast(Context context, String msg) {
        // The first caller's Context creates the Toast. Later calls ignore their context argument.
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
