/*
 * Routes the outcome of a load-more request to the attached EcgView: records are appended through
 * showMoreEcgList, and a failure goes to showLoadMoreError.
 */
package com.dalrelio.patient.ecgrecord;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.ArrayList;
import java.util.List;

class EcgLoadMoreCallback extends SimpleDataCallback<List<RealmPatientEcgObject>> {
    final EcgPresenter presenter;


    EcgLoadMoreCallback(EcgPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<RealmPatientEcgObject> response) {
        presenter.view.showMoreEcgList(response);
    }

    @Override
    public void onFailed(String errorMsg) {
        super.onFailed(errorMsg);
        presenter.view.showLoadMoreError(errorMsg);
    }

    @Override
    public void onSuccessNoData() {
        super.onSuccessNoData();
        // No data is reported as an empty append rather than an empty state, so the list already
        // on screen stays shown.
        presenter.view.showMoreEcgList(new ArrayList<>());
    }
}
