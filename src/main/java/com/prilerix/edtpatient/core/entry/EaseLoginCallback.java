/*
 * Callback for the chat SDK logout used during login. Whether logout succeeds or fails, it logs in
 * to chat with the new patient's huid and chat password, so re-login never depends on logout
 * succeeding.
 */
package com.prilerix.edtpatient.core.entry;

import com.prilerix.framework_model.patient.bean.EhPatientDetail;
import com.hyphenate.EMCallBack;

class EaseLoginCallback implements EMCallBack {
    final LoginResultSubscriber parent;
    final EhPatientDetail detail;

    EaseLoginCallback(LoginResultSubscriber parent, EhPatientDetail detail) {
        this.parent = parent;
        this.detail = detail;
    }

    @Override
    public void onSuccess() {
        parent.loginChat(detail.getHuid(), detail.getChat_password());
    }

    /**
     * Printed, then a chat login is still attempted with the same account.
     */
    @Override
    public void onError(int code, String error) {
        System.out.println("ease login failed:" + code + "..." + error);
        parent.loginChat(detail.getHuid(), detail.getChat_password());
    }

    /**
     * Progress updates are ignored; only the outcome matters.
     */
    @Override
    public void onProgress(int progress, String status) {
    }
}
