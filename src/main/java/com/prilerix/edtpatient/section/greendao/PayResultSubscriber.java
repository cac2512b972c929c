/*
 * On a successful response, posts OnPayFinishEvent on the default EventBus and finishes the order
 * detail screen. Unlike the cancel path it shows no toast, and failures are left to the base
 * subscriber.
 */
package com.prilerix.edtpatient.section.greendao;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.OnPayFinishEvent;
import com.prilerix.framework_model.patient.bean.OrderRespModel;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

class PayResultSubscriber extends LoadingSubscriber<Response<OrderRespModel>> {

    final PayClickListener mParent;

    PayResultSubscriber(PayClickListener parent, BaseActivity activity, boolean isLoading, boolean isToastError) {

        super(activity, isLoading, isToastError);
        this.mParent = parent;
    }

    @Override
    public void onNext(Response<OrderRespModel> result) {

        EventBus.getDefault().post(new OnPayFinishEvent());
        // Reaches the activity through the listener that created this subscriber.
        mParent.mActivity.finish();
    }
}
