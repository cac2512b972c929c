package com.prilerix.edtpatient.section.shop.presenter;

import rx.schedulers.Schedulers;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.mvp.FlagBuilder;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Fetches a page of shop deals through the activity's mApiService and hands the result to
 * OrderSubscriber, which calls the given callback. flag and active are inherited from FlagBuilder
 * and become the subscriber's showLoading and activeFinished arguments. Their values at the moment
 * of the call are what the subscriber receives.
 */
public class OrderRepository extends FlagBuilder {
    private EhcapBaseActivity activity;

    public OrderRepository(EhcapBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * status is passed through unchanged. OrderPresenter always passes null here.
     */
    public void fetchOrders(String status, int start, int size, SimpleDataCallback<List<ShopOrderBean>> callback) {
        activity.mApiService
                .getShopDeals(status, start, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderSubscriber(this, activity, flag, active, callback));
    }
}
