package com.prilerix.edtpatient.section.doctor.view;

import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.mvp.BaseMvpView;

/**
 * The family doctor consult step: ask to start, start a new consult, or open the running one.
 */
public interface FamilyDoctorView extends BaseMvpView {

    void promptStartChat();

    void startChat();

    void openChat(PatientsConsultChatModel chat);
}
