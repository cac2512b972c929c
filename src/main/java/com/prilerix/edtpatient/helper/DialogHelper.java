package com.prilerix.edtpatient.helper;

import android.app.AlertDialog;
import android.content.Context;

import com.prilerix.framework_common.callback.OnDialogClickListener;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.report.ReportType;

/**
 * Dialogs of the pay and redeem screens. The pay exit dialog hands tag 0 (give up) or 1 (go on)
 * to the listener.
 */
public class DialogHelper {

    public static void showPayExitDialog(Context context, ReportType orderType, CouponsBean coupon, OnDialogClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(coupon != null ? coupon.getTitleText() : null)
                .setNegativeButton("放弃支付", (dialog, which) -> listener.onClick(dialog, 0))
                .setPositiveButton("继续支付", (dialog, which) -> listener.onClick(dialog, 1))
                .show();
    }

    public static void showRedeemSuccessDialog(Context context, CouponsBean coupon) {
        new AlertDialog.Builder(context)
                .setTitle("兑换成功")
                .setMessage(coupon != null ? coupon.getTitleText() : null)
                .setPositiveButton("确定", null)
                .show();
    }
}
