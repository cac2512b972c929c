package com.prilerix.edtpatient.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.FileProvider;

import com.prilerix.edtpatient.EcgGuideActivity;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.constant.AppConstant;

import java.io.File;

/**
 * What the main screen and the ECG base screen need around a measurement besides starting it
 * (MeasureStarter): the measuring guide, a report PDF, and the AliveECG driver app of driver users.
 */
public class MeasureHelper {

    private static final String ALIVE_ECG = "com.alivecor.aliveecg";

    public static void showGuide(Context context) {
        context.startActivity(new Intent(context, EcgGuideActivity.class));
    }

    /** Shows a PDF report with the device's PDF viewer, through the app's file provider. */
    public static void openPdf(File file, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(activity, "com.dalrelio.patient.fileprovider", file), "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    public static boolean isAliveEcgInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(ALIVE_ECG, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Downloads the driver app (type 1, AppConstant.ECG_URL) for a driver user who lacks it. */
    public static void postDownloadTask(EhcapBaseActivity activity, int type) {
        if (type == 1) {
            ApkDownloader.downloadApk(activity, AppConstant.ECG_URL);
        }
    }
}
