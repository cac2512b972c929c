/*
 * Applies a consult's current status to the green chat screen: it shows or hides the activity's
 * input, then rebuilds the time-left bar and the options menu from the same model.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.view.View;

import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_model.patient.ChatStatusEnum;
import com.prilerix.framework_model.patient.bean.enity.PatientsConsultChatModelManage;

class GreenChatStatusRunnable implements Runnable
{
    final GreenChattingActivity activity;
    final PatientsConsultChatModel model;

    GreenChatStatusRunnable(GreenChattingActivity activity, PatientsConsultChatModel model)
    {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void run()
    {
        // The wrapper is built when run() executes, so the status is read at that moment rather
        // than when the runnable was created.
        PatientsConsultChatModelManage manage = new PatientsConsultChatModelManage(model);

        // the input stays visible once the chat has started, is waiting for payment or was just created
        if (manage.isChatStarted() || manage.isOnPaidStep() || manage.getStatusEnum() == ChatStatusEnum.CREATED) {
            activity.setInputVisibility(View.VISIBLE);
        } else {
            // Every other status takes the input out of the layout, as GONE rather than INVISIBLE.
            activity.setInputVisibility(View.GONE);
        }
        activity.initTimeLeftBar(model);
        activity.refreshOptionsMenu();
    }
}
