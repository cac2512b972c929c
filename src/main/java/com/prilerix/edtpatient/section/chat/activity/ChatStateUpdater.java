/*
 * Runnable that brings a chatting screen in line with one consult model: it shows or hides the
 * input area by whether the chat is at its send step, refreshes the time-left bar and rebuilds the
 * options menu. It changes views, so it has to run on the main thread.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.view.View;

import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_model.patient.bean.enity.PatientsConsultChatModelManage;

class ChatStateUpdater implements Runnable {

    final ChattingActivity activity;
    final PatientsConsultChatModel model;

    ChatStateUpdater(ChattingActivity activity, PatientsConsultChatModel model) {
        this.activity = activity;
        this.model = model;
    }


    @Override
    public void run() {

        PatientsConsultChatModelManage modelManage = new PatientsConsultChatModelManage(model);
        if (modelManage.isOnSentStep()) {
            activity.setInputVisibility(View.VISIBLE);
        } else {
            activity.setInputVisibility(View.GONE);
        }
        activity.initTimeLeftBar(model);
        activity.refreshOptionsMenu();
    }
}
