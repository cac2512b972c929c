/*
 * Shows the dialogs that lead a user to fetch or update a companion app, and passes the user's
 * choice to a ContextCallback. showUpdateOrDownload picks which dialog to show. The download
 * dialog's button goes through DownloadConfirmListener, which checks for a network and then calls
 * downloadOrConfirm; that method either calls the callback at once on Wi-Fi or asks the user again
 * first. The update dialog skips these network checks and calls the callback from its buttons
 * directly.
 */
package com.prilerix.framework_common.util;

import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.RequiresApi;

import com.prilerix.framework_common.callback.ContextCallback;

public class AppDialogs {
    public AppDialogs() {
        super();
    }

    public static void showDownloadDialog(Context context, ContextCallback callback) {
        new AlertDialog.Builder(context).setTitle("\u6e29\u99a8\u63d0\u793a").setMessage("\u56e0\u6d4b\u91cf\u5fc3\u7535\u56fe\u9700\u8981\u7528\u5230ECG App\uff0c\u8bf7\u8fdb\u884c\u4e0b\u8f7d").setPositiveButton("\u4e0b\u8f7d", new DownloadConfirmListener(context, callback)).show();
    }

    public static void showUpdateDialog(Context context, ContextCallback callback) {
        new AlertDialog.Builder(context).setTitle("\u6e29\u99a8\u63d0\u793a").setMessage("ECG App\u6709\u7248\u672c\u66f4\u65b0\uff0c\u662f\u5426\u66f4\u65b0\uff1f").setPositiveButton("\u66f4\u65b0", new ConfirmUpdateListener(callback, context)).setNegativeButton("\u53d6\u6d88", new CancelUpdateListener(callback)).show();
    }

    /**
     * On Wi-Fi the callback runs with no prompt. Otherwise a second dialog asks first: its confirm
     * button calls prepareWithContext through ConfirmDownloadListener, and its cancel button does
     * nothing.
     */
    @RequiresApi(api = 23)
    static void downloadOrConfirm(Context context, ContextCallback callback) {
        if (NetworkUtils.isWifi(context)) {
            callback.prepareWithContext(context);
        } else {
            new AlertDialog.Builder(context).setTitle("\u63d0\u793a").setMessage("\u5c0a\u656c\u7684\u7528\u6237\uff0c\u60a8\u4e0d\u5728wifi\u73af\u5883\u4e0b\uff0c\u662f\u5426\u8fdb\u884c\u4e0b\u8f7d\uff1f").setPositiveButton("\u786e\u8ba4\u4e0b\u8f7d", new ConfirmDownloadListener(callback, context)).setNegativeButton("\u53d6\u6d88", new NoOpClickListener()).show();
        }
    }

    public static void showUpdateOrDownload(Context context, int type, ContextCallback callback) {
        // Only type 1 shows the download dialog; every other value, including 0 and negatives,
        // shows the update dialog.
        if (type == 1) {
            AppDialogs.showDownloadDialog(context, callback);
        } else {
            AppDialogs.showUpdateDialog(context, callback);
        }
    }
}
