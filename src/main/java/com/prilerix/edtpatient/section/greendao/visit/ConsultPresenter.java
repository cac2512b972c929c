/*
 * Drives the consult screen for one visit: it finds or creates the visit's consult chat and loads
 * the visit's status list. loadChat looks the chat up, and ConsultLoadSubscriber calls back into
 * createConsult when none exists. Each chain subscribes on the io scheduler and observes on the
 * Android main thread. The subscribers reach view and activity through this object's
 * package-private fields, so attachView has to come before any load.
 */
package com.prilerix.edtpatient.section.greendao.visit;

import rx.Observable;
import rx.schedulers.Schedulers;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.common.VisitModel;
import com.prilerix.framework_common.bean.green.GreenPostBean;
import com.prilerix.framework_common.error.ErrorMessageException;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_common.mvp.PresenterMarker;
import com.prilerix.framework_model.common.chat.ChatConfig;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.base.UserApplication;
import com.prilerix.edtpatient.section.chat.ConsultChatMessages;

import rx.android.schedulers.AndroidSchedulers;

public class ConsultPresenter implements PresenterMarker {


    EhcapBaseActivity activity;
    ConsultView view;

    private PatientApi apiService;

    public ConsultPresenter(EhcapBaseActivity activity, PatientApi apiService) {
        this.activity = activity;
        this.apiService = apiService;
    }

    /**
     * The cast means any BaseMvpView that is not a ConsultView throws ClassCastException here.
     */
    public void attachView(BaseMvpView baseView) {
        this.view = (ConsultView) baseView;
    }

    public void detachView() {
        this.view = null;
    }

    public void loadChat(String visitHuid, VisitModel visit) {
        apiService.getGreenChats(null, null, visitHuid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsultLoadSubscriber(this, activity, true, true, visitHuid, visit));
    }

    public void createConsult(GreenPostBean postBean, VisitModel visit) {
        // A successful create is turned into a fresh lookup by the same visit huid, because the
        // chat model is taken from that list and not from the create response. A failed status
        // becomes an ErrorMessageException, which ends the chain without reaching onNext.
        apiService.createGreenChat(postBean).subscribeOn(Schedulers.io()).flatMap(response -> {
            if (response.isSuccessful()) {
                return apiService.getGreenChats(null, null, postBean.visit_huid);
            }
            return Observable.error(new ErrorMessageException(
                    activity.getResources().getString(R.string.request_fail), true));
        }).flatMap(response -> {
            // A successful but empty lookup is treated like a failed one. Otherwise ChatConfig is
            // set up with the logged-in patient's huid before sendVisitNotice is called with the
            // first chat and its guider's huid.
            if (response.isSuccessful() && !response.body().isEmpty()) {
                PatientsConsultChatModel chatModel = response.body().get(0);
                String myId = UserApplication.getInstance().getPatient().getBean().getHuid();

                ChatConfig.init(apiService, myId);
                return ConsultChatMessages.sendVisitNotice(chatModel, chatModel.getGuider().getHuid(), 6, visit);
            }
            return Observable.error(new ErrorMessageException(
                    activity.getResources().getString(R.string.request_fail), true));
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsultCreateSubscriber(this, activity, true, true));

    }


    public void loadVisitStatus(String visitHuid) {
        apiService.getVisitStatuses(visitHuid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VisitStatusSubscriber(this, activity, false, true));
    }

}
