/*
 * Picks the next screen when the VIP consultation list returns. With no consultation it shows the
 * pay dialog for the activity's serviceType; otherwise only the first entry decides. A started
 * chat opens VipChattingActivity and finishes the doctor page. A paid one opens the ask screen,
 * and every other state shows the pay dialog again. LoadingSubscriber handles progress and errors
 * through the constructor flags.
 */
package com.prilerix.edtpatient.section.doctor.activity;

import app.http.rx.LoadingSubscriber;

import android.content.Intent;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.chat.activity.VipChattingActivity;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_model.patient.bean.enity.PatientsConsultChatModelManage;

import java.util.List;

import retrofit2.Response;

class VipChatSubscriber extends LoadingSubscriber<Response<List<PatientsConsultChatModel>>> {
    final DoctorDetailNewActivity doctorDetailActivity;

    VipChatSubscriber(DoctorDetailNewActivity doctorDetailActivity, BaseActivity activity, boolean showProgress, boolean showErrorMsg) {
        super(activity, showProgress, showErrorMsg);
        this.doctorDetailActivity = doctorDetailActivity;
    }

    @Override
    public void onNext(Response<List<PatientsConsultChatModel>> listResponse) {
        // A null body and an empty list are both treated as no consultation yet.
        if (listResponse.body() == null || listResponse.body().isEmpty()) {
            this.doctorDetailActivity.showPayDialog(this.doctorDetailActivity.serviceType);
        } else {
            // Only the first consultation is examined; the rest are ignored.
            PatientsConsultChatModel patientsConsultChatModel = listResponse.body().get(0);
            PatientsConsultChatModelManage patientsConsultChatModelManage = new PatientsConsultChatModelManage(patientsConsultChatModel);
            // Started wins over paid when both report true, so the chat opens.
            if (patientsConsultChatModelManage.isChatStarted()) {
                Intent intent = new Intent();
                intent.putExtra("trans", patientsConsultChatModel);
                // The model is passed as "trans". Finishing afterwards removes the doctor page, so
                // back from the chat skips it.
                intent.setClass(((EhcapBaseActivity) this.doctorDetailActivity).mContext, VipChattingActivity.class);
                this.doctorDetailActivity.startActivity(intent);
                this.doctorDetailActivity.finish();
            } else if (patientsConsultChatModelManage.isOnPaidStep()) {
                this.doctorDetailActivity.openAskActivity();
            } else {
                this.doctorDetailActivity.showPayDialog(this.doctorDetailActivity.serviceType);
            }
        }
    }
}
