package com.prilerix.edtpatient.helper;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.prilerix.framework_common.callback.OnDialogClickListener;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.report.ReportType;

import java.util.List;

/**
 * Dialogs shared by the screens. A contact with several numbers: the picked number goes into the
 * phone field and the contact name into the name field (ItemSelectListener). The pay exit dialog
 * hands tag 0 (give up) or 1 (go on) to the listener.
 */
public class DialogHelper {

    /** Whether the toggled details are shown (ToggleVisibilityListener flips it). */
    static boolean inited;

    public static void showPhoneSelectDialog(Context context, List<String> phoneList, String name, EditText phoneInput, EditText nameInput) {
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, phoneList));
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(name).setView(listView).create();
        listView.setOnItemClickListener(new ItemSelectListener(phoneInput, phoneList, nameInput, name, dialog));
        dialog.show();
    }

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
