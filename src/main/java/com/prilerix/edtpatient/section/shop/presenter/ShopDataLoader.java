/*
 * Wraps three PatientApi calls for the coupon presenters. Each one runs on the io scheduler, is
 * observed on the main thread and reports through a DataCallback. fetchCoupon calls redeemCoupon,
 * fetchOrders searches deals by code, and fetchOrdersRange searches by id and mode. The
 * subscribers reach activity through this loader to post failures on the UI thread.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import rx.schedulers.Schedulers;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.callback.DataCallback;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class ShopDataLoader {
    /**
     * Package-visible so the subscribers can call runOnUiThread on it.
     */
    EhcapBaseActivity activity;

    private PatientApi model;

    public ShopDataLoader(EhcapBaseActivity activity, PatientApi model) {
        this.activity = activity;
        this.model = model;
    }

    public void fetchCoupon(String code, DataCallback<CouponsBean> callback) {
        model.redeemCoupon(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CouponSubscriber(this, activity, true, false, callback));
    }

    public void fetchOrders(String code, DataCallback<List<ShopOrderBean>> callback) {
        // code fills the second argument of searchShopDeals. fetchOrdersRange instead leaves it
        // null and fills the third and fourth arguments with id and mode.
        model.searchShopDeals(null, code, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopOrderSubscriber(this, activity, false, false, callback));
    }

    public void fetchOrdersRange(String id, String mode, DataCallback<List<ShopOrderBean>> callback) {
        model.searchShopDeals(null, null, id, mode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopOrderPairSubscriber(this, activity, false, false, callback));
    }
}
