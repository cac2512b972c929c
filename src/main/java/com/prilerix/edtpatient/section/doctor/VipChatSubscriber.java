/*
 * Decides what DoctorDetailActivity does after looking up the patient's VIP chats with this
 * doctor, in the same way as PersonChatSubscriber but with the VIP payment dialog and
 * VipChattingActivity. Loading is shown when the request starts and hidden when a result arrives.
 */
package com.prilerix.edtpatient.section.doctor;

import app.http.rx.LoadingSubscriber;

import android.content.Intent;

import com.prilerix.edtpatient.section.chat.activity.VipChattingActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_model.patient.bean.enity.PatientsConsultChatModelManage;

import java.util.List;

import retrofit2.Response;

class VipChatSubscriber extends LoadingSubscriber<Response<List<PatientsConsultChatModel>>> {
    final DoctorDetailActivity activity;

    VipChatSubscriber(DoctorDetailActivity doctorDetailActivity) {
        this.activity = doctorDetailActivity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(PostOkModel error) {
        // Any error shows the toast "连接超时" (connection timed out).
        activity.showToastMessage("连接超时" );
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showLoading();
    }

    @Override
    public void onNext(Response<List<PatientsConsultChatModel>> listResponse) {
        activity.hideLoading();
        // A null body or empty list means no VIP chat exists yet, so payment is offered.
        if (listResponse.body() == null || listResponse.body().isEmpty()) {
            activity.showVipPayDialog();
        } else {
            // Only the first chat in the list is checked.
            PatientsConsultChatModel model = listResponse.body().get(0);
            PatientsConsultChatModelManage manage = new PatientsConsultChatModelManage(model);
            if (manage.isChatStarted()) {
                Intent intent = new Intent();
                // The chat model goes to the VIP chatting screen under "trans", and the detail
                // screen is finished.
                intent.putExtra("trans", model);
                intent.setClass(activity, VipChattingActivity.class);
                activity.startActivity(intent);
                activity.finish();
            } else if (manage.isOnPaidStep()) {
                //已支付,还未填写first_ask
                activity.startAskActivity();
            } else {
                //未支付
                activity.showVipPayDialog();
            }
        }
    }
}
