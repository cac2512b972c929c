package com.prilerix.edtpatient.section.doctor;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.doctor.ResponseOKModel;
import com.prilerix.framework_model.common.chat.ChatTypeInfo;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Handles the answer to a cancel. loading is hidden in onCompleted and, once the cancel succeeded,
 * the screen closes in onNext.
 */
class VipAskCancelSubscriber extends LoadingSubscriber<Response<ResponseOKModel>> {
    final VipAskActivity activity;

    VipAskCancelSubscriber(VipAskActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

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
        // Passes ChatTypeInfo(false) to the default EventBus, then shows the refund toast before
        // finishing.
        EventBus.getDefault().post(new ChatTypeInfo(false));
        activity.showToastMessage("取消订单成功,将为您退款");
        activity.finish();
    }
}
