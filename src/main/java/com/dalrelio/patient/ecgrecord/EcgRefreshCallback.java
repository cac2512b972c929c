/*
 * Routes the outcome of a first or refresh load to the attached EcgView: it replaces the list on
 * success, shows the error on failure and shows the empty state when there are no records.
 */
package com.dalrelio.patient.ecgrecord;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

class EcgRefreshCallback extends SimpleDataCallback<List<RealmPatientEcgObject>> {
    final EcgPresenter presenter;


    EcgRefreshCallback(EcgPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<RealmPatientEcgObject> response) {
        presenter.view.showEcgList(response);
    }

    @Override
    public void onFailed(String errorMsg) {
        super.onFailed(errorMsg);
        presenter.view.showError(errorMsg);
    }

    @Override
    public void onSuccessNoData() {
        super.onSuccessNoData();
        presenter.view.showEmpty();
    }
}
