package com.prilerix.edtpatient.core.entry;

import com.hyphenate.EMCallBack;

/**
 * Result of the chat sign-in after a login; the app login does not wait for it, so it is only logged.
 */
class ChatLoginCallback implements EMCallBack {
    final LoginResultSubscriber parent;

    ChatLoginCallback(LoginResultSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {
        System.out.println("ease login success");
    }

    @Override
    public void onError(int code, String error) {
        System.out.println("ease login failed:" + code + "..." + error);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
