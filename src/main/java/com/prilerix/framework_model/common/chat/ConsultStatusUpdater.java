/*
 * Applies a consult chat model to the activity: it shows or hides the input and then refreshes the
 * time-left bar and the options menu.
 */
package com.prilerix.framework_model.common.chat;

import android.view.View;

import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_model.patient.bean.enity.PatientsConsultChatModelManage;

class ConsultStatusUpdater implements Runnable {

    final BaseChatActivity activity;

    final PatientsConsultChatModel model;

    ConsultStatusUpdater(BaseChatActivity activity, PatientsConsultChatModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void run() {

        // Wraps the model to ask which consult step it is on.
        PatientsConsultChatModelManage patientsConsultChatModelManage = new PatientsConsultChatModelManage(this.model);

        // Input stays visible only on the sent or exhausted step; every other step hides it with
        // GONE, so it takes no layout space.
        if (patientsConsultChatModelManage.isOnSentStep() || patientsConsultChatModelManage.isOnExhaustedStep()) {
            activity.setInputVisibility(View.VISIBLE);
        } else {
            activity.setInputVisibility(View.GONE);
        }

        activity.initTimeLeftBar(model);
        activity.refreshOptionsMenu();
    }

}
