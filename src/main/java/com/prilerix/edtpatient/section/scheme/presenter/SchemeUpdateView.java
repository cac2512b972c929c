/*
 * Callbacks for the plan update screen: one shows a fetched plan, the other shows a submission
 * result.
 */
package com.prilerix.edtpatient.section.scheme.presenter;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.patient.home.GuardPlanBean;
import com.prilerix.framework_common.mvp.BaseMvpView;

public interface SchemeUpdateView extends BaseMvpView {
    void showPlan(GuardPlanBean pData);

    void showResult(PostOkModel pData);
}
