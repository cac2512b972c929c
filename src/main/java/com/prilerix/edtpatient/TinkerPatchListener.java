/*
 * Bugly patch listener registered in initBugly. It ignores patch receipt, download progress, the
 * download result and the apply result, and reacts only to a rollback.
 */
package com.prilerix.edtpatient;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;

/**
 * 补丁下载监听器
 */
class TinkerPatchListener implements BetaPatchListener {
    final EhcPatientApplication application;

    TinkerPatchListener(EhcPatientApplication application) {
        this.application = application;
    }

    @Override
    public void onPatchReceived(String s) {

    }

    /**
     * 补丁下载失败
     */
    @Override
    public void onDownloadFailure(String s) {
    }

    @Override
    public void onApplySuccess(String s) {

    }

    @Override
    public void onApplyFailure(String s) {

    }

    @Override
    public void onDownloadReceived(long savedLength, long totalLength) {

    }

    /**
     * 补丁下载成功
     */
    @Override
    public void onDownloadSuccess(String s) {
    }

    @Override
    public void onPatchRollback() {
        // On rollback, Beta cleans up the installed Tinker patch.
        Beta.cleanTinkerPatch(true);
    }
}
