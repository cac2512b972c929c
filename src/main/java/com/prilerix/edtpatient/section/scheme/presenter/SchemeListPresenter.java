/*
 * Loads guard plans for the list screen by passing an id to GuardPlanPresenter with a
 * SchemeListCallback, which reads this presenter's view and activity fields.
 */
package com.prilerix.edtpatient.section.scheme.presenter;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.fragment.home.GuardPlanPresenter;
import com.prilerix.framework_common.mvp.ViewAttacher;

public class SchemeListPresenter extends ViewAttacher<SchemeListView> {

    private GuardPlanPresenter model;
    EhcapBaseActivity activity;

    public SchemeListPresenter(EhcapBaseActivity pActivity) {
        activity = pActivity;
        model = new GuardPlanPresenter(pActivity);
    }

    public void loadPlans(String huid) {
        model.fetchGuardPlans(huid, new SchemeListCallback(this));
    }
}
