/*
 * Loads team leaders for a TeamLeaderView through TeamLeaderSubscriber. The subscriber shows the
 * results and stores them via saveTeamLeaders, and on error shows the stored copy instead.
 */
package com.prilerix.edtpatient.section.doctor.doctorlist;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.listener.ChatEventListener;
import com.prilerix.edtpatient.section.doctor.view.TeamLeaderView;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.bean.TeamLeaderBean;

import java.util.List;

import retrofit2.Response;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeamLeaderPresenter implements ChatEventListener {

    TeamLeaderView view;

    private PatientApi apiService;

    public TeamLeaderPresenter(PatientApi apiService) {
        this.apiService = apiService;
    }

    public void attachView(BaseMvpView baseView) {
        view = (TeamLeaderView) baseView;
    }

    public void loadTeamLeaders() {
        LoadingSubscriber<Response<List<TeamLeaderBean>>> loadingSubscriber = new TeamLeaderSubscriber(TeamLeaderPresenter.this);
        apiService.getTeams()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loadingSubscriber);

        // The current view is handed to the subscriber right after subscribing; if attachView has
        // not run yet, null is passed.
        loadingSubscriber.attachView(view);
    }

    void saveTeamLeaders(List<TeamLeaderBean> results) {
        // Clearing first means the cache holds only the latest response. The subscriber calls this
        // method only with a non-empty list.
        DbHelper.deleteAllOf(TeamLeaderBean.class);
        //关联存储
        for (TeamLeaderBean teamLeaderBean : results) {
            // Every bean needs a non-null leader, because getLeader().getHuid() is read. The
            // leader row is saved before the bean that refers to it.
            DbHelper.saveOrUpdateAsyncByHuid(teamLeaderBean.getLeader(), teamLeaderBean.getLeader().getHuid());

            DbHelper.saveOrUpdateAsyncByHuid(teamLeaderBean, teamLeaderBean.getHuid());
        }
    }
}
