/*
 * Callbacks that ConsultPresenter's subscribers invoke on the main thread: an error text, the chat
 * to open and the visit's status list.
 */
package com.prilerix.edtpatient.section.greendao.visit;

import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.patient.VisitStatusRespModel;
import com.prilerix.framework_common.mvp.BaseMvpView;

import java.util.List;

public interface ConsultView extends BaseMvpView {

    void showError(String errorMessage);

    void showConsultChat(PatientsConsultChatModel chatModel);

    void showVisitStatus(List<VisitStatusRespModel> statuses);
}
