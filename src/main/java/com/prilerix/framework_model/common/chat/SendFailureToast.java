/*
 * Runs on the UI thread after a send fails: marks the callback's message FAIL, refreshes the
 * activity's chat data and shows the error text.
 */
package com.prilerix.framework_model.common.chat;

import com.hyphenate.chat.EMMessage;

class SendFailureToast implements Runnable {
    final SendCallback owner;
    final String toastText;

    SendFailureToast(SendCallback callback, String str) {
        this.owner = callback;
        this.toastText = str;
    }

    @Override
    public void run() {
        owner.message.setStatus(EMMessage.Status.FAIL);
        owner.activity.chatDataManager.refresh();
        owner.activity.showToastMessage(toastText);
    }
}
