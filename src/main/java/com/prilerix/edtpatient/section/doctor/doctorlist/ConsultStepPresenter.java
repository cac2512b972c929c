/*
 * Works out the next consultation step for a FamilyDoctorView. It loads chats through its own
 * ConsultChatPresenter and lets ConsultChatCheckCallback pick the view call.
 */
package com.prilerix.edtpatient.section.doctor.doctorlist;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.doctor.view.FamilyDoctorView;
import com.prilerix.framework_common.mvp.ViewAttacher;

public class ConsultStepPresenter extends ViewAttacher<FamilyDoctorView> {

    private ConsultChatPresenter chatPresenter;

    public ConsultStepPresenter(EhcapBaseActivity activity) {
        this.chatPresenter = new ConsultChatPresenter(activity);
    }

    public void loadConsultStep() {
        // enableFlag must come before the load, because the flags are read when the subscriber is
        // built.
        chatPresenter
                .enableFlag()
                .loadConsultChat(new ConsultChatCheckCallback(this));
    }
}
