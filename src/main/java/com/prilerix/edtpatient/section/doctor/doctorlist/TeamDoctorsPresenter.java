/*
 * Loads one team's doctors for a TeamDoctorsView. It fetches on an IO thread and hands the
 * response, on the main thread, to TeamDoctorsOrEmptyAction.
 */
package com.prilerix.edtpatient.section.doctor.doctorlist;

import com.prilerix.edtpatient.listener.ChatEventListener;
import com.prilerix.edtpatient.section.doctor.view.TeamDoctorsView;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_model.patient.api.PatientApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeamDoctorsPresenter implements ChatEventListener {

    TeamDoctorsView view;

    private PatientApi apiService;

    public TeamDoctorsPresenter(PatientApi apiService) {
        this.apiService = apiService;
    }

    public void loadTeamDoctors(String teamId) {
        // Errors are only printed, so a network failure leaves the view as it was instead of
        // showing the empty state.
        apiService.getTeamDoctors(teamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TeamDoctorsOrEmptyAction(TeamDoctorsPresenter.this), Throwable::printStackTrace);
    }

    /**
     * Must run before loading, because the action reads view when the response lands.
     */
    public void attachView(BaseMvpView baseView) {
        view = (TeamDoctorsView) baseView;
    }
}
