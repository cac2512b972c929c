/*
 * Handles the version response for UpdateChecker. When the server's version compares higher than
 * the local one, it shows a dialog whose confirm button calls ApkDownloader.downloadApk with the
 * server's link; otherwise it shows an up-to-date toast.
 */
package com.prilerix.edtpatient.helper;

import app.http.rx.LoadingSubscriber;

import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.CheckUpdateRespModel;
import com.prilerix.framework_common.util.VersionComparator;

import retrofit2.Response;

final class VersionCheckSubscriber extends LoadingSubscriber<Response<CheckUpdateRespModel>> {

    final EhcapBaseActivity activity;

    VersionCheckSubscriber(BaseActivity context, boolean showProgress, boolean showErrorMsg, EhcapBaseActivity activity) {
        // Progress display and error messages come from LoadingSubscriber, driven by the two
        // flags; UpdateChecker passes the same activity as both context and activity.
        super(context, showProgress, showErrorMsg);
        this.activity = activity;
    }

    @Override
    public void onNext(Response<CheckUpdateRespModel> res) {
        // An unsuccessful response, a null body or an empty version does nothing at all: no dialog
        // and no toast.
        if (res.isSuccessful() && res.body() != null && !TextUtils.isEmpty(res.body().getVersion())) {
            CheckUpdateRespModel model = res.body();
            String webVersion = model.getVersion();
            String localVersion = "1.0.0";

            String title;
            String text;

            // Only a positive comparison result opens the dialog; zero or a negative result gives
            // the up-to-date toast.
            if (VersionComparator.compareVersion(webVersion, localVersion) > 0) {
                // Server-supplied title and notes are used when present; empty ones fall back to
                // fixed text, and the fallback message includes the app name.
                title = TextUtils.isEmpty(res.body().getTitle()) ? "版本更新" : res.body().getTitle();
                text = TextUtils.isEmpty(res.body().getNotes()) ? activity.getResources().getString(R.string.app_name) + "有新版本了，是否立即更新？" : res.body().getNotes();
                new AlertDialog.Builder(activity).setTitle(title).setMessage(text).setPositiveButton("立即更新", (dialog, which) -> {
                    ApkDownloader.downloadApk(activity, model.getLink());
                }).setNegativeButton("下次再说", null).show();
            } else {
                activity.showToastMessage("当前已是最新版本");
            }
        }
    }
}
