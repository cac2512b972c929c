/*
 * Second step of the price flow: it reaches the presenter through the PriceCallback that created
 * it and shows the queried coupons on the view.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.CouponsBean;

class CouponsCallback extends SimpleDataCallback<CouponsBean> {

    final PriceCallback owner;

    CouponsCallback(PriceCallback priceCallback) {
        this.owner = priceCallback;
    }

    @Override
    public void onSuccess(CouponsBean couponsBean) {
        owner.owner.view.showCoupons(couponsBean);
    }
}
