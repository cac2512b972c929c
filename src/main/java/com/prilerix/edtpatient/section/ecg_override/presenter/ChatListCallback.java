/*
 * Forwards a successful list of consult chat models to EcgPresenter's view through
 * showChatMessages; failure handling is inherited.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

class ChatListCallback extends SimpleDataCallback<List<PatientsConsultChatModel>> {

    final EcgPresenter owner;

    ChatListCallback(EcgPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(List<PatientsConsultChatModel> list) {
        owner.view.showChatMessages(list);
    }
}
