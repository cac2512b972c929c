package com.prilerix.edtpatient.section.doctor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.BaseFragment;
import com.prilerix.edtpatient.section.chat.activity.RegularChattingActivity;
import com.prilerix.edtpatient.section.chat.regular.RegularChatStarter;
import com.prilerix.edtpatient.section.doctor.doctorlist.ConsultStepPresenter;
import com.prilerix.edtpatient.section.doctor.view.FamilyDoctorView;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_model.common.chat.ChatConfig;

/**
 * The private doctor page hosted by FamilyDoctorActivity. Its title-bar button runs the consult
 * step: ask to start a regular chat, start it, or open the running one.
 */
public class FamilyDoctorFragment extends BaseFragment implements FamilyDoctorView {

    private ConsultStepPresenter presenter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new ConsultStepPresenter(mContext);
        presenter.attachView(this);
    }

    /**
     * Called by FamilyDoctorActivity's title-bar button.
     */
    public void handleClick() {
        presenter.loadConsultStep();
    }

    /**
     * The regular chat flow of the patient's channel (reuse, first ask or payment). The chat
     * configuration is set first, as the Ask forms do, since a paid consult's first ask is sent here.
     */
    void launchChat() {
        ChatConfig.init(mApiService, mUser.getBean().getHuid());
        RegularChatStarter.queryChannel(mContext, mUser.getBean().getChannel(), () -> { });
    }

    @Override
    public void promptStartChat() {
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage(R.string.family_doctor_start_chat)
                .setPositiveButton("确定", new ReloadDialogListener(this))
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void startChat() {
        launchChat();
    }

    @Override
    public void openChat(PatientsConsultChatModel chat) {
        Intent intent = new Intent(mContext, RegularChattingActivity.class);
        intent.putExtra("trans", chat);
        startActivity(intent);
    }
}
