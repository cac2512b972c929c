package com.prilerix.edtpatient.section.doctor.view;

import com.prilerix.framework_common.bean.doctor.TeamDoctorsBean;
import com.prilerix.framework_common.mvp.BaseMvpView;

import java.util.List;

/**
 * One team's doctors, or nothing.
 */
public interface TeamDoctorsView extends BaseMvpView {

    void showTeamDoctors(List<TeamDoctorsBean> doctors);

    void showEmpty();
}
