package com.prilerix.edtpatient.section.scheme.presenter;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.fragment.home.GuardPlanPresenter;
import com.prilerix.framework_common.mvp.ViewAttacher;

public class SchemeUpdatePresenter extends ViewAttacher<SchemeUpdateView> {

    private GuardPlanPresenter model;

    public SchemeUpdatePresenter(EhcapBaseActivity pActivity) {
        model = new GuardPlanPresenter(pActivity);
    }

    /**
     * Fetches one plan with the loading indicator; the cast is needed because enableFlag is not
     * declared to return GuardPlanPresenter.
     */
    public void updatePlan(String huid,String userId) {
        ((GuardPlanPresenter) model.enableFlag()).fetchGuardPlan(huid,userId, new SchemePlanCallback(this));
    }

    /**
     * Submits without enableFlag; the outcome reaches the view through showResult.
     */
    public void submitPlan(String huid,String userId) {
        model.submitPlan(huid,userId, new SchemeResultCallback(this));
    }
}
