package com.prilerix.edtpatient.section.doctor.doctorlist;

import com.prilerix.framework_common.bean.common.TeamBean;

import l.b.b_2;

import retrofit2.Response;

class TeamInfoAction implements b_2<Response<TeamBean>> {
    final TeamPresenter presenter;

    TeamInfoAction(TeamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Response<TeamBean> teamBeanResponse) {
        // A null body is ignored; the view is updated only when a team came back.
        if (teamBeanResponse.body() != null) {
            presenter.view.showTeam(teamBeanResponse.body());
        }
    }
}
