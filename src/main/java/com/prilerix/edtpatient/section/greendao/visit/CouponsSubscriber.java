/*
 * Turns the best-coupon response into a view update. A coupon with a non-empty huid is shown. Any
 * other coupon, including one with a null huid, is passed on as null. An HTTP failure shows the
 * generic request-failure text.
 */
package com.prilerix.edtpatient.section.greendao.visit;

import app.http.rx.LoadingSubscriber;

import android.text.TextUtils;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_model.patient.bean.CouponsBean;

import retrofit2.Response;

class CouponsSubscriber extends LoadingSubscriber<Response<CouponsBean>> {

    final CouponsPresenter presenter;

    CouponsSubscriber(CouponsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Response<CouponsBean> response) {
        if (response.isSuccessful()) {
            if (!TextUtils.isEmpty(response.body().getHuid())) {
                presenter.view.showCoupons(response.body());
            } else {
                presenter.view.showCoupons(null);
            }
        } else {
            presenter.view.showError(presenter.activity.getResources().getString(R.string.request_fail));
        }
    }
}
