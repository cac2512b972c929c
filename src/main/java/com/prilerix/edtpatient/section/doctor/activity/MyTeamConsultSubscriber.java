/*
 * Routes the user when the team consultation request returns, showing MyTeamActivity's loading
 * indicator from onStart until onCompleted. A paid consultation opens TeamAskActivity with the
 * team huid and team, then posts ChatTypeInfo(false) on the default EventBus. A started one opens
 * TeamChattingActivity with the model under "trans". Any other state, and a null body, start
 * payment through ChatHelper.payTeamChat with the activity's context, team huid, team and API
 * service.
 */
package com.prilerix.edtpatient.section.doctor.activity;

import app.http.rx.LoadingSubscriber;

import android.content.Intent;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.chat.ChatHelper;
import com.prilerix.edtpatient.section.chat.activity.TeamChattingActivity;
import com.prilerix.edtpatient.section.doctor.TeamAskActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_model.common.chat.ChatTypeInfo;
import com.prilerix.framework_model.patient.bean.enity.PatientsConsultChatModelManage;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

class MyTeamConsultSubscriber extends LoadingSubscriber<Response<PatientsConsultChatModel>> {
    final MyTeamActivity myTeamActivity;

    MyTeamConsultSubscriber(MyTeamActivity myTeamActivity) {
        this.myTeamActivity = myTeamActivity;
    }

    @Override
    public void onCompleted() {
        this.myTeamActivity.hideLoading();
    }

    @Override
    public void onStart() {
        // super.onStart runs first, and then the activity's own loading indicator is shown.
        super.onStart();
        this.myTeamActivity.showLoading();
    }

    @Override
    public void onNext(Response<PatientsConsultChatModel> patientsConsultChatModelResponse) {
        PatientsConsultChatModel patientsConsultChatModel = patientsConsultChatModelResponse.body();
        // The wrapper is built before the null check, so it receives the body even when that is
        // null. It is queried only when the body is non-null.
        PatientsConsultChatModelManage patientsConsultChatModelManage = new PatientsConsultChatModelManage
                (patientsConsultChatModel);
        if (null != patientsConsultChatModel) {
            // Paid is tested before started here, the reverse of ConsultChatSubscriber and
            // VipChatSubscriber. A consultation that reports both therefore goes to
            // TeamAskActivity.
            if (patientsConsultChatModelManage.isOnPaidStep()) {//支付成功
                Intent intent = new Intent();
                intent.setClass(((EhcapBaseActivity) this.myTeamActivity).mContext, TeamAskActivity.class);
                intent.putExtra("huid", this.myTeamActivity.teamHuid);
                intent.putExtra("team", patientsConsultChatModel.getTeam());
                this.myTeamActivity.startActivity(intent);
                // The event is posted right after startActivity returns, without waiting for the
                // new screen.
                EventBus.getDefault()
                        .post(new ChatTypeInfo(false));
            } else if (patientsConsultChatModelManage.isChatStarted()) {//咨询已经开始
                Intent intent = new Intent();
                intent.setClass(((EhcapBaseActivity) this.myTeamActivity).mContext,
                        TeamChattingActivity.class);

                intent.putExtra("trans", patientsConsultChatModel);
                this.myTeamActivity.startActivity(intent);
            } else {
                ChatHelper.payTeamChat(this.myTeamActivity.mContext, this.myTeamActivity.teamHuid, this.myTeamActivity
                        .team, this.myTeamActivity.mApiService);
            }
        } else {
            ChatHelper.payTeamChat(this.myTeamActivity.mContext, this.myTeamActivity.teamHuid, this.myTeamActivity
                    .team, this.myTeamActivity.mApiService);
        }
    }
}
