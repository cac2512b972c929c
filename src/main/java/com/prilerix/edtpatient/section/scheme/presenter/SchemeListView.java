package com.prilerix.edtpatient.section.scheme.presenter;

import com.prilerix.framework_common.bean.patient.home.GuardPlanBean;
import com.prilerix.framework_common.mvp.BaseView2;

import java.util.List;

/**
 * showEmpty covers a successful call with no data; showError covers a failure message.
 */
public interface SchemeListView extends BaseView2 {
    void showPlans(List<GuardPlanBean> pData);
    void showError(String pMessage);
    void showEmpty();
}
