/*
 * Starts a system download of the app's update package. It first makes sure storage permission is
 * available, then removes any earlier copy and enqueues a DownloadManager request. Finally it
 * records the returned download id and package name in DownloadInfo.ID so other code can find the
 * download later.
 */
package com.prilerix.edtpatient.helper;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.core.update.DownloadInfo;
import com.prilerix.edtpatient.core.update.UpdateCheckObserver;
import com.prilerix.framework_common.constant.AppConstant;
import com.prilerix.framework_common.util.FileHelper;

public class ApkDownloader {

    @TargetApi(Build.VERSION_CODES.M)
    public static void downloadApk(EhcapBaseActivity activity, String url) {
        // When the helper returns true, the method stops without downloading, and nothing here
        // resumes it, so downloadApk has to be called again once permission is granted.
        boolean requesting = StoragePermissions.requestStoragePermissions(activity, UpdateCheckObserver.requestCode);

        if (requesting) {
            return;
        }

        String appName = activity.getResources().getString(R.string.app_name);
        try {
            // Removes an earlier dongxin.apk before a new download with that same fixed name is
            // queued.
            FileHelper.deleteFile(AppConstant.F_DOWNLOAD_APK_FILE_PATH + "/dongxin.apk");
            // A null or empty url falls back to a fixed download address.
            if (TextUtils.isEmpty(url)) {
                url = "http://download.example/download/patient";
            }
            DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.allowScanningByMediaScanner();
            request.setDestinationInExternalPublicDir("downloads", "dongxin.apk");
            request.setTitle(appName);
            request.setDescription("正在下载" + appName);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            // enqueue returns at once with an id while the system service runs the download, so
            // completion is not observed in this method.
            long downloadId = manager.enqueue(request);
            DownloadInfo.ID.setDownloadId(downloadId);
            DownloadInfo.ID.setApkName("dongxin");
            activity.showToastMessage("开始下载" + appName + "最新版本");
        } catch (Exception e) {
            e.printStackTrace();
            activity.showToastMessage(appName + "最新版本下载失败");
        }
    }
}
