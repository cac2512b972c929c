package com.prilerix.edtpatient.section.doctor;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.doctor.ResponseOKModel;
import com.prilerix.framework_model.common.chat.ChatTypeInfo;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Handles the answer to a cancel. One that succeeded passes ChatTypeInfo(false) to the default
 * EventBus, shows the refund toast and closes the screen.
 */
class EcgAskCancelSubscriber extends LoadingSubscriber<Response<ResponseOKModel>> {
    final EcgAskActivity activity;

    EcgAskCancelSubscriber(EcgAskActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    /**
     * Hides the loading indicator shown in onStart.
     */
    @Override
    public void onCompleted() {
        activity.hideLoading();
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
            activity.showToastMessage("取消订单失败，请重试！");
            return;
        }
        EventBus.getDefault().post(new ChatTypeInfo(false));
        activity.showToastMessage("取消订单成功,将为您退款");
        activity.finish();
    }
}
