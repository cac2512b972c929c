/*
 * Decides which chat screen to open once ConsultStepPresenter has loaded the patient's
 * consultation chats. When there is no chat, the view prompts for a new one; otherwise the first
 * chat's step chooses between starting a chat and reopening it.
 */
package com.prilerix.edtpatient.section.doctor.doctorlist;

import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.enity.PatientsConsultChatModelManage;

import java.util.List;

class ConsultChatCheckCallback extends SimpleDataCallback<List<PatientsConsultChatModel>> {
    final ConsultStepPresenter gate;

    ConsultChatCheckCallback(ConsultStepPresenter gate) {
        this.gate = gate;
    }

    @Override
    public void onSuccess(List<PatientsConsultChatModel> patientsConsultChatModels) {
        if (patientsConsultChatModels == null || patientsConsultChatModels.isEmpty()) {
            gate.view.promptStartChat();
            return;
        }

        // Only index 0 is examined, so when two chats come back the second is ignored.
        PatientsConsultChatModel chatModel = patientsConsultChatModels.get(0);
        PatientsConsultChatModelManage model = new PatientsConsultChatModelManage(chatModel);
        if (model.isOnPaidStep()) {
            gate.view.startChat();
        } else {
            gate.view.openChat(chatModel);
        }
    }
}
