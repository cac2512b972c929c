/*
 * Handles the asset-service response in the price flow. A non-empty default price is shown on
 * EcgPresenter's view and used to query coupons for huid and ecgId, with the result going to
 * CouponsCallback. A null or empty price shows an error toast instead.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import android.text.TextUtils;

import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.AssetServiceRespModel;

class PriceCallback extends SimpleDataCallback<AssetServiceRespModel> {

    final EcgPresenter owner;
    final String huid;
    final String ecgId;

    PriceCallback(EcgPresenter owner, String huid, String ecgId) {
        this.owner = owner;
        this.huid = huid;
        this.ecgId = ecgId;
    }

    @Override
    public void onSuccess(AssetServiceRespModel model) {
        if (!TextUtils.isEmpty(model.getDefault_price())) {
            owner.view.showMessage(model.getDefault_price());
            owner.couponsService.queryCoupons(huid, model.getDefault_price(), ecgId, true, true, new CouponsCallback(this));
        } else {
            owner.view.showToast("数据异常");
        }
    }
}
