/*
 * Receives the order list for AccountDetailActivity: it stores the response body on the activity
 * and hands a non-empty list to the adapter.
 */
package com.prilerix.edtpatient.section.balance;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.OrderRespModel;

import java.util.List;

import retrofit2.Response;

class OrderListSubscriber extends LoadingSubscriber<Response<List<OrderRespModel>>> {
    final AccountDetailActivity activity;

    OrderListSubscriber(AccountDetailActivity activity, BaseActivity baseActivity, boolean isShowLoading, boolean showDialog) {
        super(baseActivity, isShowLoading, showDialog);
        this.activity = activity;
    }

    @Override
    public void onNext(Response<List<OrderRespModel>> value) {
        // The body is stored even when null or empty, and in that case setItems is skipped and the
        // adapter keeps its current items.
        activity.orderList = value.body();
        if (activity.orderList != null && activity.orderList.size() > 0) {
            activity.adapter.setItems(activity.orderList);
        }
    }
}
