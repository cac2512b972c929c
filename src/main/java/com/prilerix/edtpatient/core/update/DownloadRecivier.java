/*
 * Reacts to a finished system download whose id matches the one stored in DownloadInfo, maps the
 * stored apk name to a file name and installs that apk on a background thread. On Android N and
 * later the apk is first copied from the external downloads folder into the app's internal files
 * directory and installed through a FileProvider content URI; on older versions the external file
 * is installed directly.
 */
package com.prilerix.edtpatient.core.update;

import android.app.Application;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.prilerix.edtpatient.helper.AppFileUtils;
import com.prilerix.framework_model.patient.base.UserApplication;

import java.io.File;

public class DownloadRecivier extends BroadcastReceiver {

    /**
     * Installs straight from the downloads folder on external storage, where the file was saved;
     * only reached below Android N.
     */
    private void installFromExternal(String filePath) {
        String desPath;
        Application application = UserApplication.getInstance();
        desPath = application.getFilesDir().getAbsolutePath() + filePath;
        new File(desPath);
        AppFileUtils.installApk(application, new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/downloads"+ filePath));
    }
    private void installViaFileProvider(String filePath){
        String desPath;
        Application application = UserApplication.getInstance();
        desPath = application.getFilesDir().getAbsolutePath() + filePath;
        File desFile = new File(desPath);
        // Source and copy share the same file name, and the copy in the internal files directory
        // is the file the content URI is built for.
        File srcFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/downloads"+ filePath);
        File des = new File(application.getFilesDir().getAbsolutePath() + filePath);
        try {
            AppFileUtils.copyFile(srcFile, des);
        }
        catch (Exception ex){
            ex.printStackTrace();
            // Without the copy there is nothing to serve through the provider, so the install is
            // abandoned.
            return;
        }
        File[] files = application.getFilesDir().listFiles();
        System.out.println(desFile.exists() + "..." + desFile.getAbsolutePath());
        for(int i =0 ; i < files.length; i++){
            File f = files[i];
            System.out.println(f.getAbsolutePath() + "...");
        }
        Uri contentUri = FileProvider.getUriForFile(application,
                "com.dalrelio.patient.fileprovider", new File(desPath));
        AppFileUtils.installApk(application, contentUri);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields -1, which only matches if the stored id is also -1.
        long receivedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        long sourceId = DownloadInfo.ID.getDownloadId();
        String apkName = DownloadInfo.ID.getApkName();
        // 根据apk名称的不同安装不同的apk
        if (receivedId == sourceId) {
            String filePath = "";
            // Only the names "dongxin" and "ECG" map to a file name; any other name leaves
            // filePath empty.
            if ("dongxin".equals(apkName)){
                filePath = "/dongxin.apk";
            } else if ("ECG".equals(apkName)){
                filePath = "/ECG.apk";
            }
            // The lambda needs an effectively final copy because filePath is reassigned above.
            String finalFilePath = filePath;
            new Thread(() -> {
                try{
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        installViaFileProvider(finalFilePath);
                    } else {
                        installFromExternal(finalFilePath);
                    }
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }
            }).start();

        }
    }
}
