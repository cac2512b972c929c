/*
 * VIP consult list inside BinderConsultActivity for that activity's doctor. Loading adds the
 * type-four chat request for huid, the empty view hides the go-consult button, and only chats past
 * the paid step open VipChattingActivity.
 */
package com.prilerix.edtpatient.section.chat.fragment;

import android.content.Intent;
import android.view.View;

import com.prilerix.edtpatient.section.chat.activity.VipChattingActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_model.patient.bean.enity.PatientsConsultChatModelManage;

public class VipChatFragment extends BinderConsultFragment {

    @Override
    protected void loadMore() {
        super.loadMore();
        presenter.loadChatsTypeFour(huid);
    }

    @Override
    protected void refreshList() {
        super.refreshList();
        mTvRecordNochat.setText("暂无VIP咨询");
        mBtnGotoConsult.setVisibility(View.GONE);
    }

    @Override
    protected void openChat(Intent intent, PatientsConsultChatModel model) {
        PatientsConsultChatModelManage modelManage = new PatientsConsultChatModelManage(model);
        // Paid-step chats do nothing on tap here, whereas VipConsultFragment sends them to
        // VipAskActivity.
        if (!modelManage.isOnPaidStep()) {
            intent.setClass(getActivity(), VipChattingActivity.class);
            intent.putExtra("trans", model);
            startActivity(intent);
        }
    }
}
