/*
 * Callbacks the plan list screen implements to receive a loaded list, a failure message, or the
 * no-data state.
 */
package com.prilerix.edtpatient.section.scheme.presenter;

import com.prilerix.framework_common.bean.patient.home.GuardPlanBean;
import com.prilerix.framework_common.mvp.BaseMvpView;

import java.util.List;

public interface SchemeListView extends BaseMvpView {
    void showPlans(List<GuardPlanBean> pData);
    void showError(String pMessage);
    void showEmpty();
}
