/*
 * Shows team leaders from the network and, when the request fails, falls back to the copy saved by
 * TeamLeaderPresenter.saveTeamLeaders.
 */
package com.prilerix.edtpatient.section.doctor.doctorlist;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_model.patient.bean.TeamLeaderBean;

import java.util.List;

import retrofit2.Response;

class TeamLeaderSubscriber extends LoadingSubscriber<Response<List<TeamLeaderBean>>> {
    final TeamLeaderPresenter presenter;

    TeamLeaderSubscriber(TeamLeaderPresenter presenter) {
        // No activity or flags are given here; TeamLeaderPresenter attaches the view afterwards.
        super();
        this.presenter = presenter;
    }

    @Override
    public void onError(PostOkModel postOkModel) {
        super.onError(postOkModel);
        // The view's context must be a BaseActivity or the cast throws; a null context skips the
        // fallback.
        final BaseActivity baseActivity = (BaseActivity) presenter.view.context();
        if (baseActivity == null)
            return;
        // fall back to the locally cached team leaders
        baseActivity.runOnUiThread(() -> {
            try {
                List<TeamLeaderBean> teamLeaderBeans = DbHelper.findAll(TeamLeaderBean.class);
                if (teamLeaderBeans != null && teamLeaderBeans.size() > 0) {
                    for (TeamLeaderBean leaderBean : teamLeaderBeans) {
                        // Copies getLeaderBean into the leader field on each cached bean before
                        // the list is shown.
                        leaderBean.setLeader(leaderBean.getLeaderBean());
                    }
                    presenter.view.showTeamLeaders(teamLeaderBeans);
                } else {
                    presenter.view.showEmpty();
                }
            } catch (Exception e) {
                // Any failure reading the cache is only printed, leaving the view unchanged.
                e.printStackTrace();
            }
        });
    }

    /**
     * The empty body replaces the base completion handling.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Response<List<TeamLeaderBean>> response) {
        List<TeamLeaderBean> resultList = response.body();
        // A 200 with an empty list, for example, shows the empty state and keeps the old cache,
        // because saving happens only on this branch.
        if (resultList != null && resultList.size() > 0) {
            presenter.view.showTeamLeaders(resultList);

            presenter.saveTeamLeaders(resultList);
        } else {
            presenter.view.showEmpty();
        }
    }
}
