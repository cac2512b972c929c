/*
 * Drives a TeamView. loadTeamInfo fires the team and team-doctor requests side by side, and
 * loadChannel fetches a channel through a ChannelPresenter built from the same activity. Each
 * result reaches, on the main thread, a small action or callback that reads view, so attachView
 * must come first.
 */
package com.prilerix.edtpatient.section.doctor.doctorlist;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.listener.ChatEventListener;
import com.prilerix.edtpatient.section.doctor.view.TeamView;
import com.prilerix.edtpatient.section.fragment.home.ChannelPresenter;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_model.patient.api.PatientApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeamPresenter implements ChatEventListener {

    TeamView view;

    private PatientApi apiService;

    private EhcapBaseActivity activity;

    private ChannelPresenter channelPresenter;

    public TeamPresenter(EhcapBaseActivity activity) {
        this.activity = activity;
        this.apiService = activity.mApiService;
        channelPresenter = new ChannelPresenter(activity);

    }

    public void loadTeamInfo(String teamId) {
        // Failures here go to TeamErrorAction and reach the user through showBindResult.
        apiService.getTeam(teamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TeamInfoAction(TeamPresenter.this), new TeamErrorAction(TeamPresenter.this));

        // This request is independent of the team request, so the two may finish in either order.
        // Its errors are only printed and leave the doctor list unchanged.
        apiService.getTeamDoctors(teamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TeamDoctorsAction(TeamPresenter.this), Throwable::printStackTrace);
    }

    public void attachView(BaseMvpView baseView) {
        view = (TeamView) baseView;
    }

    public void loadChannel(String channelId) {
        channelPresenter
                .enableFlag()
                .fetchChannel(channelId, new ChannelCallback(TeamPresenter.this));
    }
}
