/*
 * Subscriber for a shop order push that opens either the coupon detail or the order detail screen.
 * The constructor passes the progress and error-message flags to the base subscriber, while the
 * separate activity supplies the current user and the launch context.
 */
package com.prilerix.edtpatient.core.push;

import android.text.TextUtils;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.coupons.CardDetailActivity;
import com.prilerix.edtpatient.section.shop.ShopOrderDetailActivity;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;

import retrofit2.Response;

final class ShopOrderObserver extends LoadingSubscriber<Response<ShopOrderBean>> {
    final EhcapBaseActivity activity;

    ShopOrderObserver(BaseActivity baseActivity, boolean showProgress, boolean showErrorMsg, EhcapBaseActivity activity) {
        super(baseActivity, showProgress, showErrorMsg);
        this.activity = activity;
    }

    @Override
    public void onNext(Response<ShopOrderBean> shopOrderBeanResponse) {
        if (shopOrderBeanResponse.body() != null) {
            String huid = activity.mUser.getBean().getHuid();
            // A response without a coupon opens nothing, even when an order is present.
            if (shopOrderBeanResponse.body().getCoupon() == null) {
                return;
            }
            // A coupon owned by the current user opens its detail; otherwise the order detail
            // opens if an order is present. TextUtils.equals counts two nulls as equal.
            if (TextUtils.equals(huid, shopOrderBeanResponse.body().getCoupon().getUser_huid())) {
                //跳转行到优惠券详情
                CardDetailActivity.start(activity, shopOrderBeanResponse.body().getCoupon());
            } else {
                //跳转订单详情
                if (shopOrderBeanResponse.body().getOrder() != null) {
                    ShopOrderDetailActivity.start(activity, shopOrderBeanResponse.body().getOrder().getHuid());
                }
            }
        }
    }
}
