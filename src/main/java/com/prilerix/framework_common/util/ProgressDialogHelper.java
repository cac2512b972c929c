/*
 * Shows and hides a single non-cancelable progress dialog for the context last passed to show. The
 * dialog is created lazily once and reused, and show must come before dismiss has any effect.
 */
package com.prilerix.framework_common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.prilerix.framework_common.R;

public class ProgressDialogHelper {

    public Dialog progressDialog;
    private Context context;

    public void show(Context context) {

        // The context is stored before the finishing check, so a later dismiss still knows which
        // activity it belongs to.
        this.context = context;

        // Showing a dialog for a finishing activity would fail, so the call is skipped.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Log.e("TAG", "dialog+create");

        // Later calls reuse the dialog built with the first context, even when a different context
        // is passed.
        if (progressDialog == null) {
            progressDialog = new Dialog(context, R.style.prompt_progress_dailog);
            progressDialog.setContentView(R.layout.global_progress_layout);
            progressDialog.setCanceledOnTouchOutside(false);
        }

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismiss() {
        // A context is only set by show, so dismiss before any show does nothing.
        if (context == null) {
            return;
        }

        // For a finishing activity the dialog is still dismissed, so it is not left attached to a
        // window that is going away.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            return;
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            Log.e("TAG", "dialog+dismiss");
            progressDialog.dismiss();
        }

    }

}
