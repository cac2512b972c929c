/*
 * Runs the doctor searches behind a DoctorListView, sending every request through one DoctorModel
 * and pairing it with a callback that reads the view field. The whole-list and team variants
 * differ only in the team id; the whole-list methods pass an empty string. attachView must run
 * before any response arrives, because each callback dereferences presenter.view.
 */
package com.prilerix.edtpatient.section.doctor.doctorlist;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.doctor.view.DoctorListView;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_common.mvp.PresenterMarker;

/**
 * Picks a callback per request. Load-more variants add to the list and report through hints;
 * refresh variants fill the list anew and report through messages.
 */
public class DoctorListPresenter implements PresenterMarker {
    /**
     * Package-visible so the callbacks can read it; null until attachView runs.
     */
    DoctorListView view;

    private DoctorModel doctorModel;

    public DoctorListPresenter(EhcapBaseActivity activity) {
        doctorModel = new DoctorModel(activity);
    }

    public void loadMoreDoctors(String searchKey, boolean beTransferDoctor, int pageIndex, int pageSize) {
        doctorModel.loadDoctors("", searchKey, beTransferDoctor, pageIndex,
                pageSize, new DoctorsLoadMoreCallback(DoctorListPresenter.this));
    }

    /**
     * Casts the generic view, so passing a view that is not a DoctorListView throws
     * ClassCastException.
     */
    public void attachView(BaseMvpView baseView) {
        view = (DoctorListView) baseView;
    }

    public void loadMoreTeamDoctors(String teamId, String searchKey, boolean beTransferDoctor, int pageIndex, int pageSize) {
        doctorModel.loadDoctors(teamId, searchKey, beTransferDoctor, pageIndex,
                pageSize, new TeamDoctorsLoadMoreCallback(DoctorListPresenter.this));
    }

    public void refreshTeamDoctors(String teamId, String searchKey, boolean beTransferDoctor, int pageIndex, int pageSize) {
        doctorModel.loadDoctors(teamId, searchKey, beTransferDoctor, pageIndex,
                pageSize, new TeamDoctorsListCallback(DoctorListPresenter.this));
    }

    public void refreshDoctors(String searchKey, boolean beTransferDoctor, int pageIndex, int pageSize) {
        doctorModel.loadDoctors("", searchKey, beTransferDoctor, pageIndex,
                pageSize, new DoctorsListCallback(DoctorListPresenter.this));
    }
}
