/*
 * Handles the reply to a team chat cancel. It shows loading on subscribe. For a successful
 * response it posts ChatTypeInfo(false) on the default EventBus, shows the refund toast and
 * finishes TeamAskActivity.
 */
package com.prilerix.edtpatient.section.doctor;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_model.common.chat.ChatTypeInfo;
import com.prilerix.framework_model.patient.bean.SimpleResponseMessageModel;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

class TeamAskCancelSubscriber extends LoadingSubscriber<Response<SimpleResponseMessageModel>> {
    final TeamAskActivity activity;

    TeamAskCancelSubscriber(TeamAskActivity activity) {
        this.activity = activity;
    }

    /**
     * Completion does nothing. Loading is hidden only in the failure branch of onNext, while a
     * success finishes the screen.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showLoading();
    }

    @Override
    public void onNext(Response<SimpleResponseMessageModel> responseOKModelResponse) {
        // A refused cancel keeps the screen open and says so.
        if (!responseOKModelResponse.isSuccessful()) {
            activity.hideLoading();
            activity.showToastMessage("取消订单失败，请重试！");
            return;
        }
        EventBus.getDefault().post(new ChatTypeInfo(false));
        activity.showToastMessage("取消订单成功,将为您退款");
        activity.finish();
    }
}
