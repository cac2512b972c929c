/*
 * Receives the danger-contracts list and forwards it to the view of the owning MapPoiPresenter.
 * Completion and errors are ignored, and an empty list is not forwarded, so the view keeps what it
 * already shows.
 */
package com.prilerix.edtpatient.section.enmergency;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_model.patient.bean.DangerContractBean;

import java.util.List;

class DangerContractSubscriber extends LoadingSubscriber<List<DangerContractBean>> {

    final MapPoiPresenter parent;

    DangerContractSubscriber(MapPoiPresenter parent) {
        this.parent = parent;
    }


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(PostOkModel model) {

    }

    @Override
    public void onNext(List<DangerContractBean> o) {
        if (!o.isEmpty())
            parent.view.setDangerContracts(o);

    }
}
