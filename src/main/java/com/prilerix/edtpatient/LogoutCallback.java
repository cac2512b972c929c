/*
 * Chat-SDK callback for the sign-out started by logoutAndNavigate. It logs success, or the error
 * code and message, and ignores progress.
 */
package com.prilerix.edtpatient;

import android.util.Log;

import com.hyphenate.EMCallBack;

class LogoutCallback implements EMCallBack {
    final EhcPatientApplication application;

    LogoutCallback(EhcPatientApplication application) {
        this.application = application;
    }

    @Override
    public void onSuccess() {
        Log.e("test", "logout succ:");
    }

    @Override
    public void onProgress(int progress, String status) {


    }

    @Override
    public void onError(int code, String msg) {
        Log.e("test", "logout failed:" + code + msg);

    }
}
