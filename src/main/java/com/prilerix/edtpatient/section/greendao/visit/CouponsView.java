/*
 * Screen callbacks for CouponsPresenter: the loaded visit, the best coupon (or null when it has no
 * huid) and an error text.
 */
package com.prilerix.edtpatient.section.greendao.visit;

import com.prilerix.framework_common.bean.common.VisitModel;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_model.patient.bean.CouponsBean;

public interface CouponsView extends BaseMvpView {
    void showError(String errorMessage);

    void showVisit(VisitModel visitModel);

    void showCoupons(CouponsBean couponsBean);
}
