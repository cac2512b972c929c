/*
 * Handles the result of an update check: when the server reports a newer version, it stores the
 * download link on the application object and shows a dialog whose button starts the apk download.
 * Title and message fall back to fixed text when the server sends none. An obsolete version gets a
 * dialog that cannot be dismissed and offers only the update button; otherwise the user may
 * postpone.
 */
package com.prilerix.edtpatient.core.update;

import app.http.rx.LoadingSubscriber;

import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.helper.ApkDownloader;
import com.prilerix.framework_common.bean.common.CheckUpdateRespModel;

import retrofit2.Response;

public class UpdateCheckObserver extends LoadingSubscriber<Response<CheckUpdateRespModel>> {

    /**
     * Hosts the dialog, supplies the app name for the default message and is passed to the
     * downloader.
     */
    private EhcapBaseActivity activity;

    public static int requestCode = 17;

    public UpdateCheckObserver(EhcapBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing to do on completion; all work happens in onNext.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Response<CheckUpdateRespModel> responseBodyResponse) {
            // Retrofit gives a null body for an unsuccessful response, and then nothing is shown.
            CheckUpdateRespModel body = responseBodyResponse.body();
            if (body != null) {
                if (body.isUpdate()) {
                    // Stored before any dialog appears, whichever button the user later picks.
                    EhcPatientApplication.getInstance().pendingDownload = body.getLink();
                    String versionDesc = "";
                    String versionTitle = "";
                    if (!TextUtils.isEmpty(responseBodyResponse.body().getTitle())) {
                        versionTitle = responseBodyResponse.body().getTitle();
                    } else {
                        versionTitle = "版本更新";
                    }
                    if (!TextUtils.isEmpty(responseBodyResponse.body().getNotes())) {
                        versionDesc = responseBodyResponse.body().getNotes();
                    } else {
                        versionDesc = "";
                    }
                    // For an obsolete version setCancelable(false) blocks dismissal by the back
                    // key or an outside touch, so the update button is the only way out.
                    if (body.isObsolete()) {
                        if (TextUtils.isEmpty(versionDesc)) {
                            versionDesc = activity.getResources().getString(R.string.app_name) + "有新版本了，是否立即更新？";
                        }
                        //强制更新
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(activity).setTitle(versionTitle).setMessage(versionDesc);
                        // 更新
                        builder1.setPositiveButton("立即更新", (dialogInterface, i) -> {
                            // 下载链接
                            ApkDownloader.downloadApk(activity,body.getLink());
                        })
                                .setCancelable(false)
                                .show();
                    } else {
                        if (TextUtils.isEmpty(versionDesc)) {
                            versionDesc = activity.getResources().getString(R.string.app_name) + "有新版本了，是否立即更新？";
                        }
                        //不强制更新
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(activity).setTitle(versionTitle).setMessage(versionDesc);
                        // This dialog stays cancelable and adds a negative button with no
                        // listener, which only dismisses it.
                        builder1.setPositiveButton("立即更新", (dialogInterface, i) -> {
                            ApkDownloader.downloadApk(activity,body.getLink());
                        })
                                .setNegativeButton("下次再说", null).show();
                    }
                }
            }
    }
}
