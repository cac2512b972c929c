/*
 * Second tab of the consult pager, listing VIP consults by requesting type-four chats for huid. It
 * keeps the go-consult button hidden and reloads on ChatEventMessage values 100 or 2. Taps go to
 * VipAskActivity with the doctor's huid while a chat is on the paid step, or to
 * VipChattingActivity with the whole model otherwise.
 */
package com.prilerix.edtpatient.section.chat.fragment;

import android.content.Intent;
import android.view.View;

import com.prilerix.edtpatient.common.event.ChatEventMessage;
import com.prilerix.edtpatient.core.widget.CustomFragmentPagerAdapter;
import com.prilerix.edtpatient.section.chat.activity.VipChattingActivity;
import com.prilerix.edtpatient.section.doctor.VipAskActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_model.patient.bean.enity.PatientsConsultChatModelManage;

public class VipConsultFragment extends ConsultListFragment implements CustomFragmentPagerAdapter.CardClickListener {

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
    protected void onSelected(ChatEventMessage message) {
        super.onSelected(message);
        int type = message.value;
        // Value 100 also reloads PersonConsultFragment.
        if (type == 100 || type == 2) {
            loadRecords();
        }
    }

    @Override
    protected void openChat(Intent intent, PatientsConsultChatModel model) {
        PatientsConsultChatModelManage modelManage = new PatientsConsultChatModelManage(model);
        if (modelManage.isOnPaidStep()) {
            intent.setClass(getActivity(), VipAskActivity.class);
            // getDoctor() is dereferenced here, so a paid-step model must carry a doctor.
            intent.putExtra("huid", model.getDoctor().getHuid());
            startActivity(intent);
        } else {
            intent.setClass(getActivity(), VipChattingActivity.class);
            intent.putExtra("trans", model);
            startActivity(intent);
        }
    }

}
