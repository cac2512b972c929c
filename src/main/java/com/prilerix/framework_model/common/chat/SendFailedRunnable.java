package com.prilerix.framework_model.common.chat;

import android.text.TextUtils;

import com.hyphenate.chat.EMMessage;

/**
 * Marks the message failed, then refreshes so the list shows that status, then toasts; a null or
 * empty error uses the default text.
 */
class SendFailedRunnable implements Runnable {
    final LoggingSendCallback holder;
    final String errorMessage;

    SendFailedRunnable(LoggingSendCallback holder, String errorMessage) {
        this.holder = holder;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        // Set message status as failed
        holder.message.setStatus(EMMessage.Status.FAIL);

        // Refresh after the status change
        holder.activity.chatDataManager.refresh();

        // Determine error message to display
        String errorText = TextUtils.isEmpty(errorMessage) ? "消息发送失败" : errorMessage;

        // Show error toast
        holder.activity.showToastMessage(errorText);
    }
}
