/*
 * Person consult list shown inside BinderConsultActivity for the doctor that activity names.
 * Loading adds the type-one chat request for that huid, the empty view hides the go-consult
 * button, and tapping a chat opens PersonChattingActivity.
 */
package com.prilerix.edtpatient.section.chat.fragment;

import android.content.Intent;
import android.view.View;

import com.prilerix.edtpatient.section.chat.activity.PersonChattingActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_model.patient.bean.enity.PatientsConsultChatModelManage;

public class PersonChatFragment extends BinderConsultFragment {

    @Override
    protected void loadMore() {
        super.loadMore();
        presenter.loadChatsTypeOne(huid);
    }

    @Override
    protected void refreshList() {
        super.refreshList();
        mTvRecordNochat.setText("暂无在线问诊");
        mBtnGotoConsult.setVisibility(View.GONE);
    }

    @Override
    protected void openChat(Intent intent, PatientsConsultChatModel model) {
        PatientsConsultChatModelManage modelManage = new PatientsConsultChatModelManage(model);
        // Chats still on the paid step are not opened here, unlike PersonConsultFragment, which
        // sends them to PersonAskActivity.
        if (!modelManage.isOnPaidStep()) {
            intent.setClass(getActivity(), PersonChattingActivity.class);
            intent.putExtra("trans", model);
            startActivity(intent);
        }
    }
}
