package com.prilerix.edtpatient.section.greendao;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.OnPayFinishEvent;
import com.prilerix.framework_model.patient.bean.OrderRespModel;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * On success it shows a toast, posts an OnPayFinishEvent on EventBus and closes the detail screen.
 * Paying emits the same event.
 */
class CancelOrderSubscriber extends LoadingSubscriber<Response<OrderRespModel>> {

    final CancelOrderClickListener mParent;

    CancelOrderSubscriber(CancelOrderClickListener parent, BaseActivity activity, boolean isLoading, boolean isToastError) {

        super(activity, isLoading, isToastError);
        this.mParent = parent;
    }

    @Override
    public void onNext(Response<OrderRespModel> result) {
        // The toast is shown before finish, while the activity is still running.
        mParent.mActivity.showToastMessage("取消订单成功");
        EventBus.getDefault().post(new OnPayFinishEvent());
        mParent.mActivity.finish();
    }
}
