/*
 * Shows the team's doctors for TeamDoctorsPresenter, or switches to an empty state when the body
 * is null or has no entries.
 */
package com.prilerix.edtpatient.section.doctor.doctorlist;

import com.prilerix.framework_common.bean.doctor.TeamDoctorsBean;

import java.util.List;

import rx.functions.Action1;

import retrofit2.Response;

class TeamDoctorsOrEmptyAction implements Action1<Response<List<TeamDoctorsBean>>> {
    final TeamDoctorsPresenter presenter;

    TeamDoctorsOrEmptyAction(TeamDoctorsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Response<List<TeamDoctorsBean>> response) {
        List<TeamDoctorsBean> resultList = response.body();
        // A null body, which Retrofit gives for an unsuccessful response, and an empty list both
        // lead to showEmpty.
        if (resultList != null && resultList.size() > 0) {
            presenter.view.showTeamDoctors(response.body());
        } else {
            presenter.view.showEmpty();
        }
    }
}
