/*
 * Dialog button handler on the settings screen that clears local data at once on the calling
 * thread, then hands the rest of the cache cleanup to ClearCacheTask on a new thread.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.content.DialogInterface;
import android.util.Log;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.framework_common.util.FileUtils;

class ClearCacheClickListener implements DialogInterface.OnClickListener {
    final MySettingActivity activity;

    ClearCacheClickListener(MySettingActivity mySettingActivity) {
        this.activity = mySettingActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FileUtils.clearLocalData(activity.mContext);
        // The application's patient and its bean must be set, or this chain throws before the
        // thread is started.
        boolean deviceEnable = EhcPatientApplication.getInstance().getPatient().getBean().isDeviceEnable();
        Log.e("TAG", "Mysettting deveceEnalbe=" + deviceEnable);
        new Thread(new ClearCacheTask(this, deviceEnable)).start();
    }
}
