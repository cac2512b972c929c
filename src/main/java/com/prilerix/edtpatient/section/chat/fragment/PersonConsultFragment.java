/*
 * First tab of the consult pager, listing person consults. loadMore requests type-one chats for
 * huid, and the empty view's button returns to the calling screen. Taps open either the ask screen
 * or the chat screen depending on the payment step, and ChatEventMessage values 100 or 0 trigger a
 * reload.
 */
package com.prilerix.edtpatient.section.chat.fragment;

import android.app.Activity;
import android.content.Intent;

import com.prilerix.edtpatient.common.event.ChatEventMessage;
import com.prilerix.edtpatient.core.widget.CustomFragmentPagerAdapter;
import com.prilerix.edtpatient.section.chat.activity.PersonChattingActivity;
import com.prilerix.edtpatient.section.doctor.PersonAskActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_model.patient.bean.enity.PatientsConsultChatModelManage;

public class PersonConsultFragment extends ConsultListFragment implements CustomFragmentPagerAdapter.CardClickListener {

    @Override
    protected void loadMore() {
        super.loadMore();
        presenter.loadChatsTypeOne(huid);
    }

    @Override
    protected void refreshList() {
        super.refreshList();
        mTvRecordNochat.setText("暂无在线问诊");
        mBtnGotoConsult.setText("去在线问诊");
    }

    @Override
    protected void startConsult() {
        Intent intent = new Intent();
        // Returns RESULT_OK with "item" 0 and closes the host; the team tab's path returns 1.
        intent.putExtra("item", 0);
        mContext.setResult(Activity.RESULT_OK, intent);
        mContext.finish();
    }

    @Override
    protected void onSelected(ChatEventMessage message) {
        super.onSelected(message);
        int type = message.value;
        // Value 100 also reloads VipConsultFragment, while TeamConsultFragment reacts to 200 or 1
        // instead.
        if (type == 100 || type == 0) {
            loadRecords();
        }
    }

    @Override
    protected void openChat(Intent intent, PatientsConsultChatModel model) {
        PatientsConsultChatModelManage modelManage = new PatientsConsultChatModelManage(model);
        if (modelManage.isOnPaidStep()) {
            intent.setClass(getActivity(), PersonAskActivity.class);
            // getDoctor() is dereferenced here, so a paid-step model reaching this branch must
            // carry a doctor.
            intent.putExtra("huid", model.getDoctor().getHuid());
            startActivity(intent);
        } else {
            intent.setClass(getActivity(), PersonChattingActivity.class);
            intent.putExtra("trans", model);
            startActivity(intent);
        }
    }

}
