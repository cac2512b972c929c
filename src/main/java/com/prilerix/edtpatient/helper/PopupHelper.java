package com.prilerix.edtpatient.helper;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.prilerix.framework_common.view.ActionDialog;

/**
 * Shows a content view as a full-width popup at the bottom of the parent, on the given background
 * colour; the screen behind is dimmed while it shows.
 */
public class PopupHelper {

    public static ActionDialog showPopup(Context context, View contentView, View parent, int backgroundColor, int dimColorRes) {
        ActionDialog popup = new ActionDialog(context);
        popup.setContentView(contentView);
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.setDimAmount(0.5f);
        popup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        return popup;
    }
}
