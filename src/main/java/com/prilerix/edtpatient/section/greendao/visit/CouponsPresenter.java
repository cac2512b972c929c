/*
 * Loads one visit's details and then the best coupon for that visit, feeding both to a
 * CouponsView. loadVisit hands the response to VisitDetailSubscriber. That subscriber calls
 * loadCoupons with the visit's user huid, type and cost, unless skipCouponUpdate is set.
 */
package com.prilerix.edtpatient.section.greendao.visit;

import rx.schedulers.Schedulers;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_common.mvp.PresenterMarker;
import com.prilerix.framework_model.patient.api.PatientApi;

import rx.android.schedulers.AndroidSchedulers;

public class CouponsPresenter implements PresenterMarker {

    BaseActivity activity;
    CouponsView view;

    private PatientApi apiService;
    /**
     * One-shot switch. The two-argument loadVisit sets it, and VisitDetailSubscriber reads it and
     * clears it, so it affects only the next successful visit response.
     */
    boolean skipCouponUpdate;

    public CouponsPresenter(BaseActivity activity, PatientApi patientApi) {
        this.activity = activity;
        this.apiService = patientApi;
    }

    public void attachView(BaseMvpView baseView) {
        this.view = (CouponsView) baseView;
    }

    public void detachView() {
        this.view = null;
    }

    public void loadVisit(String visitHuid, boolean skipCoupons) {
        skipCouponUpdate = skipCoupons;
        loadVisit(visitHuid);
    }

    public void loadVisit(String visitHuid) {
        apiService.getVisit(visitHuid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VisitDetailSubscriber(this, activity, true, true));
    }

    public void loadCoupons(String patientHuid, String visitType, String cost, String age) {
        apiService.getBestCoupon(patientHuid, visitType, cost, age)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CouponsSubscriber(this));
    }
}
