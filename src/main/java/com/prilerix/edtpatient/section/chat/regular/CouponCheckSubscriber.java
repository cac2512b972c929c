/*
 * Final step of the regular-chat start: it receives the best-coupon response and opens the payment
 * screen for the regular chat report type, with the coupon when one came back. The price comes
 * from the static default price that RegularChatStarter stores just before requesting the coupon.
 * Outside the allowed hours it shows a hint toast instead of paying.
 */
package com.prilerix.edtpatient.section.chat.regular;

import android.text.TextUtils;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.section.pay_override.AbsPayActivity;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.callback.FinishCallback;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.report.ReportType;

import retrofit2.Response;

final class CouponCheckSubscriber extends LoadingSubscriber<Response<CouponsBean>> {
    final BaseActivity activity;
    final FinishCallback callback;

    /**
     * loadingActivity goes to the loading subscriber, while activity launches payment and toasts.
     * RegularChatStarter passes the same activity for both.
     */
    CouponCheckSubscriber(BaseActivity loadingActivity, boolean showProgress, boolean showErrorMsg, BaseActivity activity, FinishCallback callback) {
        super(loadingActivity, showProgress, showErrorMsg);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onNext(Response<CouponsBean> response) {

        if (RegularChatUtils.isRegularChatEnabled()) {
            ReportType.RCHAT.setSelectedTime("");
            ReportType.RCHAT.setPriceText(RegularChatStarter.defaultPrice);
            if (response.body() == null || TextUtils.isEmpty(response.body().getHuid())) {//没有优惠券
                AbsPayActivity.startPayActivity(activity, ReportType.RCHAT);
            } else {
                AbsPayActivity.startPayActivity(activity, ReportType.RCHAT, new CouponItem(response.body()));
            }

            if (callback != null) {
                callback.onFinish();
            }
        } else {
            //提示无法提问
            RegularChatUtils.showToast(activity, R.string.ask_regular_hint);
        }
    }
}
