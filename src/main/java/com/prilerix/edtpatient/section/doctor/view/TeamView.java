package com.prilerix.edtpatient.section.doctor.view;

import com.prilerix.framework_common.bean.common.TeamBean;
import com.prilerix.framework_common.bean.doctor.ChannelBean;
import com.prilerix.framework_common.bean.doctor.TeamDoctorsBean;
import com.prilerix.framework_common.mvp.BaseMvpView;

import java.util.List;

/**
 * A team's page: the team, its doctors, the patient's channel (whether team consults are open) and load failures.
 */
public interface TeamView extends BaseMvpView {

    void showTeam(TeamBean team);

    void showTeamDoctors(List<TeamDoctorsBean> doctors);

    void showBindResult(String message);

    void showChannel(ChannelBean channel);
}
