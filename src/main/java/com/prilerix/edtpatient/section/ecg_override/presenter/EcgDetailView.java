/*
 * Contract for the ECG detail screen that EcgPresenter and its callback classes render into, with
 * one method per kind of result. Results reach it through the presenter's view field after
 * attachView.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.common.EcgDetailModel;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.ecg.EcgWord;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_model.patient.bean.CouponsBean;

import java.io.File;
import java.util.List;

public interface EcgDetailView extends BaseMvpView {
    void showBindState(boolean standard);

    void showChatMessages(List<PatientsConsultChatModel> list);

    void showCoupons(CouponsBean couponsBean);

    void showDoctor(DoctorBean doctorBean);

    void showDownloadError(String message);

    /**
     * May receive null when the detail response was unsuccessful.
     */
    void showEcgDetail(EcgDetailModel ecgDetailModel);

    /**
     * Called from the flatMap steps before the detail request starts.
     */
    void showEcgRecord(RealmPatientEcgObject realmPatientEcgObject);

    void showEcgWords(List<EcgWord> list);

    /**
     * Receives the file produced by EcgPresenter.downloadFile; failures go to showDownloadError
     * instead.
     */
    void showFile(File file);

    void showMessage(String msg);

    void showNoData();

    void showReportText(String text);

    void showSubmitState(boolean hasStandard);

    void showToast(String toast);
}
