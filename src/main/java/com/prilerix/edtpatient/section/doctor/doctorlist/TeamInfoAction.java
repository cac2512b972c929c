/*
 * Passes the loaded team to TeamPresenter's view. A null body, which Retrofit returns for
 * unsuccessful responses, leaves the view untouched.
 */
package com.prilerix.edtpatient.section.doctor.doctorlist;

import com.prilerix.framework_common.bean.common.TeamBean;

import rx.functions.Action1;

import retrofit2.Response;

class TeamInfoAction implements Action1<Response<TeamBean>> {
    final TeamPresenter presenter;

    TeamInfoAction(TeamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Response<TeamBean> teamBeanResponse) {
        if (teamBeanResponse.body() != null) {
            presenter.view.showTeam(teamBeanResponse.body());
        }
    }
}
