/*
 * Shows app-styled toasts and small dialogs. Toasts go through one static currentToast, so each
 * new toast cancels the previous one, and a one-second ToastTimer follows every toast. The dialog
 * helpers build an AlertDialog, show it, and then fill or size its window using listeners from
 * this package.
 */
package com.prilerix.framework_common.util;

import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.prilerix.framework_common.R;
import com.prilerix.framework_common.callback.OnDialogClickListener;

public class UiHelper {
    /**
     * Holds the last toast shown, across all callers, so that a new showToast can cancel it. It is
     * package-private, so other code in this package can reach it too.
     */
    static Toast currentToast;

    public UiHelper() {
        super();
    }

    public static Toast showToast(Context context, @StringRes int resId, int duration) {
        // Resolves the resource id to text first, so every overload ends in the same rendering
        // path.
        return UiHelper.showToast(context, context.getResources().getString(resId), duration);
    }

    public static Toast showToast(Context context, String message, int duration) {

        if (UiHelper.currentToast != null) {
            UiHelper.currentToast.cancel();
        }
        // The toast is built from the application context, not the caller's.
        UiHelper.currentToast = new Toast(context.getApplicationContext());

        // The custom toast_beautiful layout replaces the default toast view. Its
        // toast_beautiful_tv text view gets the message and a colour from
        // R.color.color_toolbar_bg, read through the given context.
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.toast_beautiful, null);
        UiHelper.currentToast.setView(view);
        ((TextView) UiHelper.currentToast.getView().findViewById(R.id.toast_beautiful_tv)).setText(message);
        ((TextView) UiHelper.currentToast.getView().findViewById(R.id.toast_beautiful_tv)).setTextColor(context.getResources().getColor(R.color.color_toolbar_bg));

        UiHelper.currentToast.setDuration(duration);
        UiHelper.currentToast.setGravity(Gravity.CENTER, 0, 0);
        UiHelper.currentToast.show();

        // The timer receives the caller's context, not the application one, and casts it to
        // Activity, so this method must be called with an Activity context.
        new Thread(new ToastTimer(context)).start();

        return UiHelper.currentToast;
    }

    /**
     * These shortcuts use Toast.LENGTH_SHORT.
     */
    public static void showToast(Context context, int resId) {
        UiHelper.showToast(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String message) {
        UiHelper.showToast(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * 选择男女
     */
    public static void showSexSelector(Context context, EditText editText) {

        // Inflates the sex-selector layout and shows it. The two option views get their listeners
        // only after show() returns the dialog, because each listener needs that dialog to dismiss
        // it.
        View view = View.inflate(context, R.layout.layout_dialog_sex_selector, null);
        View male = view.findViewById(R.id.tv_sex_selector_male);
        View female = view.findViewById(R.id.tv_sex_selector_female);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).show();
        male.setOnClickListener(new MaleEditTextListener(editText, dialog));
        female.setOnClickListener(new FemaleEditTextListener(editText, dialog));

        // The window size is set after show(), so it applies to the window as shown. It is fixed
        // at 230 by 190 dp, converted through DensityUtils.dpToPx.
        android.view.WindowManager.LayoutParams params =
                dialog.getWindow().getAttributes();
        params.width = DensityUtils.dpToPx(context, (230.0F));
        params.height = DensityUtils.dpToPx(context, (190.0F));
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Same dialog as the EditText version, but the chosen label goes into a TextView through the
     * TextView listeners.
     */
    public static void showSexSelector(Context context, TextView textView) {

        View view = View.inflate(context, R.layout.layout_dialog_sex_selector, null);
        View male = view.findViewById(R.id.tv_sex_selector_male);
        View female = view.findViewById(R.id.tv_sex_selector_female);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).show();
        male.setOnClickListener(new MaleTextViewListener(textView, dialog));
        female.setOnClickListener(new FemaleTextViewListener(textView, dialog));

        android.view.WindowManager.LayoutParams params =
                dialog.getWindow().getAttributes();
        params.width = DensityUtils.dpToPx(context, (230.0F));
        params.height = DensityUtils.dpToPx(context, (190.0F));
        dialog.getWindow().setAttributes(params);
    }


    public static void showTipsDialog(Context context, String title, String content) {
        // The dialog is shown before setContentView replaces its window content with dialog_tips.
        // The layout's views therefore exist only after show(), and they are looked up from the
        // window.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setContentView(R.layout.dialog_tips);

        TextView titleTV = (TextView) dialogWindow.findViewById(R.id.tv_dialog_tips_title);
        TextView contentTV = (TextView) dialogWindow.findViewById(R.id.tv_dialog_tips_content);
        TextView confirmTV = (TextView) dialogWindow.findViewById(R.id.tv_dialog_tips_confirm);

        titleTV.setText(title);
        contentTV.setText(content);
        // The confirm text view gets a DialogDismissListener built with this dialog.
        confirmTV.setOnClickListener(new DialogDismissListener(dialog));
    }

    public static void showAccessibilityDialog(Context context) {

        // Not cancelable, so back presses and outside taps cannot close it; the positive button,
        // wired to an AccessibilitySettingsListener for this context, is the user's only control.
        new AlertDialog.Builder(context)
                .setTitle("\u63d0\u793a")
                .setMessage("\u8bf7\u4e3a\u672c\u5e94\u7528\u9700\u8981\u6253\u5f00\u201c\u5fc3\u4f34\u533b\u751f\u201d\u8f85\u52a9\u529f\u80fd")
                .setPositiveButton("\u786e\u5b9a",
                        new AccessibilitySettingsListener(context))
                .setCancelable(false).create().show();
    }

    public static void showConfirmDialog(Context context, String message, OnDialogClickListener listener) {
        // The positive button wraps the caller's listener in a DialogClickDelegate. The negative
        // button has no listener and only closes the dialog, so the caller's listener takes no
        // part in a cancel.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", new DialogClickDelegate(listener))
                .setNegativeButton("取消", null);
        builder.show();
    }
}
