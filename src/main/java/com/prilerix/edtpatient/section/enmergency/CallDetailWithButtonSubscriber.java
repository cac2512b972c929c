package com.prilerix.edtpatient.section.enmergency;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_model.patient.bean.IceSrvStatusModel;

import java.util.List;

import retrofit2.Response;

class CallDetailWithButtonSubscriber extends LoadingSubscriber<Response<IceSrvStatusModel>> {

    private final CallDetailWithButtonActivity activity;

    CallDetailWithButtonSubscriber(CallDetailWithButtonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Response<IceSrvStatusModel> response) {
        // A response without a body (an error status) leaves the screen as it is. Only the
        // background follows the status on this screen; the text colour is left as laid out.
        IceSrvStatusModel service = response.body();
        if (service == null) {
            return;
        }
        String orderNo = service.getOrder_no();
        String status = service.getSrv_status();
        String callinTime = service.getCallin_time();
        String address = service.getAddress();
        // 订单号
        activity.mTvCallNumber.setText(orderNo);

        // 地址
        activity.mTvCallAddress.setText(address);

        // 呼入时间
        activity.mTvCallTime.setText(callinTime);

        // 订单状态
        activity.mTvCallSuccess.setText(activity.getStatusText(status));

        // 背景色
        activity.mTvCallSuccess.setBackgroundResource(activity.statusBgRes);

        // 订单动态
        List<IceSrvStatusModel.StatusesBean> statuses = service.getStatuses();

        // The adapter is set only for a non-empty list; otherwise the previous one stays.
        if (statuses != null) {
            if (statuses.size() != 0) {
                activity.mLvGreendaoHistoryorder.setAdapter(new CallDetailAdapter(statuses));
            }
        }
    }

    @Override
    public void onCompleted() {

    }
}
