/*
 * Receives the loaded order list for the order detail screen. On success it stores an order in the
 * activity and redraws. On failure it shows the error as a toast.
 */
package com.prilerix.edtpatient.section.shop;

import android.text.TextUtils;

import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;

import java.util.List;

/**
 * Description: 订单详情
 */
class ShopOrderDetailCallback extends SimpleDataCallback<List<ShopOrderBean>> {
    final ShopOrderDetailActivity activity;

    ShopOrderDetailCallback(ShopOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ShopOrderBean> order) {
        // Expects at least one order, and only the first is shown.
        activity.order = order.get(0);
        activity.refreshViews();
    }

    @Override
    public void onFailed(String error) {
        // The base handling runs first, and a toast is shown only for a non-empty message.
        super.onFailed(error);
        if (!TextUtils.isEmpty(error)) {
            activity.showToastMessage(error);
        }
    }
}
