/*
 * Requests one page of orders on an IO thread and delivers it on the main thread to an
 * OrderPageSubscriber, which hands the results to the caller's callback.
 */
package com.prilerix.edtpatient.mvp;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.mvp.FlagBuilder;
import com.prilerix.framework_model.patient.api.PatientApi;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderFetcher extends FlagBuilder<OrderFetcher> {
    private EhcapBaseActivity activity;
    private PatientApi apiService;

    public OrderFetcher(EhcapBaseActivity activity) {
        this.activity = activity;
        apiService = activity.mApiService;
    }

    public void fetchOrders(String userId,String type, int page, int pageSize, final SimpleDataCallback<List<OrderBean>> callback) {
        // Only type, page, pageSize and a fixed fourth string go into the request, and userId is
        // not sent; flag and active become the subscriber's loading and busy switches.
        apiService.getOrdersByCoupon(type, page, pageSize, "-update_time")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderPageSubscriber(this, activity, flag, active, callback));
    }
}
