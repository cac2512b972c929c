/*
 * Routes the reply to EcgBindPresenter.loadEcgBindList to the presenter's view: a list goes to
 * showEcgBinds, and a reply without data goes to showEmpty.
 */
package com.prilerix.edtpatient.section.detection.presenter;

import com.prilerix.framework_common.bean.patient.bind.EcgBindBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

class EcgBindCallback extends SimpleDataCallback<List<EcgBindBean>> {
    final EcgBindPresenter presenter;

    EcgBindCallback(EcgBindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<EcgBindBean> datas) {
        presenter.view.showEcgBinds(datas);
    }

    @Override
    public void onSuccessNoData() {
        // The base handling runs first, then the view shows its empty state.
        super.onSuccessNoData();
        presenter.view.showEmpty();
    }
}
