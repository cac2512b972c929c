/*
 * Looks up a visit's consult chat and then either opens it or creates it. An empty list means no
 * chat exists yet, so it starts ConsultPresenter.createConsult for the same visit. Otherwise the
 * first chat in the list is shown. An unsuccessful HTTP status shows the generic request-failure
 * text.
 */
package com.prilerix.edtpatient.section.greendao.visit;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.common.VisitModel;
import com.prilerix.framework_common.bean.green.GreenPostBean;

import java.util.List;

import retrofit2.Response;

class ConsultLoadSubscriber extends LoadingSubscriber<Response<List<PatientsConsultChatModel>>> {

    /**
     * visitHuid and visit are used only when the lookup comes back empty: visitHuid goes into the
     * create request, and visit is passed on to the notice that creation sends.
     */
    final String visitHuid;
    final ConsultPresenter presenter;
    final VisitModel visit;

    ConsultLoadSubscriber(ConsultPresenter presenter, BaseActivity activity, boolean showProgress, boolean showErrorMsg, String visitHuid, VisitModel visit) {
        super(activity, showProgress, showErrorMsg);
        this.presenter = presenter;
        this.visitHuid = visitHuid;
        this.visit = visit;
    }

    @Override
    public void onNext(Response<List<PatientsConsultChatModel>> response) {
        if (response.isSuccessful()) {
            if (response.body().isEmpty()) {
                // Not Created Yet
                GreenPostBean postBean = new GreenPostBean();
                postBean.visit_huid = visitHuid;
                presenter.createConsult(postBean, visit);
            } else {
                // Created Already
                presenter.view.showConsultChat(response.body().get(0));
            }
        } else {
            presenter.view.showError(presenter.activity.getResources().getString(R.string.request_fail));
        }
    }
}
