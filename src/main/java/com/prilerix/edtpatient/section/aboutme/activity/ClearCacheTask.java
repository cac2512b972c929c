/*
 * Runnable that deletes the app's caches, temporary files, preferences and several
 * external-storage folders off the UI thread, then posts CacheRefresher to the activity's UI
 * thread. It reaches the context, activity and patient detail through the click listener that
 * created it.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.os.Environment;

import com.prilerix.framework_common.util.FileUtils;

import com.prilerix.framework_common.util.CacheUtils;

class ClearCacheTask implements Runnable {
    final ClearCacheClickListener outer;
    final boolean deviceEnable;

    ClearCacheTask(ClearCacheClickListener clearCacheClickListener,
                   boolean deviceEnable) {
        this.outer = clearCacheClickListener;
        this.deviceEnable = deviceEnable;
    }

    @Override
    public void run() {
        CacheUtils.clearAllCache(outer.activity.mContext);
        FileUtils.clearActivityCache(outer.activity);
        FileUtils.clearImageCache(outer.activity.mContext);
        FileUtils.clearPatientCache(outer.activity.mPatientDetail.getHuid());
        FileUtils.clearTempFiles(outer.activity);
        FileUtils.clearPreferences(outer.activity);
        // 清除SD卡 数据
        //清除缓存目录
        FileUtils.deleteDirectory(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "imgcache" + "/");
        // Each folder path is built from the external storage root and ends in a slash.
        FileUtils.deleteDirectory(Environment.getExternalStorageDirectory().getAbsolutePath() + "/sampleapp/image/");
        FileUtils.deleteDirectory(Environment.getExternalStorageDirectory().getAbsolutePath() + "/sampleapp/audio/");
        FileUtils.deleteDirectory(Environment.getExternalStorageDirectory().getAbsolutePath() + "/sampleapp/patient/");

        // View updates must run on the main thread, so the refresh is posted only after every
        // deletion above has returned.
        outer.activity.runOnUiThread(new CacheRefresher(this));
    }
}
