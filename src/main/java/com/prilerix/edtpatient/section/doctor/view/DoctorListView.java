package com.prilerix.edtpatient.section.doctor.view;

import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.mvp.BaseMvpView;

import java.util.List;

/**
 * A doctor search list: a refreshed first page, a further page, or why none came.
 */
public interface DoctorListView extends BaseMvpView {

    void showDoctors(List<DoctorBean> doctors);

    void showMessage(String msg);

    void showNoDoctors();

    void showMoreDoctors(List<DoctorBean> doctors);

    void showHint(String msg);

    void showNoMoreDoctors();
}
