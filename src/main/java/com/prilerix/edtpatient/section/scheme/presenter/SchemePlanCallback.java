/*
 * Passes a single fetched plan to the update presenter's view; failure and no-data outcomes are
 * left to SimpleDataCallback.
 */
package com.prilerix.edtpatient.section.scheme.presenter;

import com.prilerix.framework_common.bean.patient.home.GuardPlanBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class SchemePlanCallback extends SimpleDataCallback<GuardPlanBean> {

    final SchemeUpdatePresenter presenter;

    SchemePlanCallback(SchemeUpdatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GuardPlanBean pData) {
        presenter.view.showPlan(pData);
    }

}
