/*
 * Receives the merged day-to-health-state map once, on the main thread, and passes it to
 * EcgRecordPresenter's view as it is at delivery time.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.ecg.HealthStateBean;

import java.util.Map;

class HealthStateSubscriber extends LoadingSubscriber<Map<String, HealthStateBean>> {
    final EcgRecordPresenter presenter;

    HealthStateSubscriber(EcgRecordPresenter ecgRecordPresenter) {
        this.presenter = ecgRecordPresenter;
    }

    public void onNext(Map<String, HealthStateBean> map) {
        this.presenter.view.showHealthStates(map);
    }
}
