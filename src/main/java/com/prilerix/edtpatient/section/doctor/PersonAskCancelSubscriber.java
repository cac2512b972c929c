package com.prilerix.edtpatient.section.doctor;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.doctor.ResponseOKModel;
import com.prilerix.framework_model.common.chat.ChatTypeInfo;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Handles the answer to a cancel. No BaseActivity is passed to super, unlike
 * EcgAskCancelSubscriber.
 */
class PersonAskCancelSubscriber extends LoadingSubscriber<Response<ResponseOKModel>> {
    final PersonAskActivity activity;

    PersonAskCancelSubscriber(PersonAskActivity activity) {
        this.activity = activity;
    }

    /**
     * Completion does nothing here, and onNext closes the screen once the cancel succeeded.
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
    public void onNext(Response<ResponseOKModel> responseOKModelResponse) {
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
