package com.prilerix.edtpatient.section.doctor.view;

import com.prilerix.framework_model.patient.bean.TeamLeaderBean;
import com.prilerix.framework_common.mvp.BaseMvpView;

import java.util.List;

/**
 * The team list: the teams' leaders, or nothing.
 */
public interface TeamLeaderView extends BaseMvpView {

    void showTeamLeaders(List<TeamLeaderBean> leaders);

    void showEmpty();
}
