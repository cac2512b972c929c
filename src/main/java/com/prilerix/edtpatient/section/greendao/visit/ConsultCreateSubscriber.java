/*
 * Delivers the end result of ConsultPresenter.createConsult to the screen. The chat model that
 * chain emits is handed to the view's showConsultChat on the main thread.
 */
package com.prilerix.edtpatient.section.greendao.visit;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;

class ConsultCreateSubscriber extends LoadingSubscriber<PatientsConsultChatModel> {

    final ConsultPresenter presenter;

    ConsultCreateSubscriber(ConsultPresenter presenter, BaseActivity activity, boolean showProgress, boolean showErrorMsg) {
        super(activity, showProgress, showErrorMsg);
        this.presenter = presenter;
    }

    @Override
    public void onNext(PatientsConsultChatModel chatModel) {
        // Reads presenter.view when the result is delivered, so the view must still be attached
        // when the response arrives.
        presenter.view.showConsultChat(chatModel);
    }
}
