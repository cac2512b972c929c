/*
 * Screen contract for the ECG list: the full-list, error and empty-state methods serve first
 * loads, while the load-more pair serves appended pages.
 */
package com.dalrelio.patient.ecgrecord;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.mvp.BaseMvpView;

import java.util.List;

public interface EcgView extends BaseMvpView {

    void showError(String errMsg);

    void showEcgList(List<RealmPatientEcgObject> list);

    void showLoadMoreError(String errMsg);

    void showMoreEcgList(List<RealmPatientEcgObject> list);

    void showEmpty();
}
