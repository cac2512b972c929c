package com.prilerix.edtpatient.section.doctor.doctorlist;

import com.prilerix.framework_common.bean.doctor.TeamDoctorsBean;

import java.util.List;

import rx.functions.Action1;

import retrofit2.Response;

class TeamDoctorsAction implements Action1<Response<List<TeamDoctorsBean>>> {
    final TeamPresenter presenter;

    TeamDoctorsAction(TeamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Response<List<TeamDoctorsBean>> response) {
        // Null or empty bodies leave the view unchanged, unlike TeamDoctorsOrEmptyAction, which
        // shows an empty state.
        if (response.body() != null) {
            if (response.body().size() > 0) {
                presenter.view.showTeamDoctors(response.body());
            }
        }
    }
}
