/*
 * Team consult list for the doctor named by the host BinderConsultActivity. It swaps in a
 * TeamConsultAdapter, requests type-two chats for huid and hides the go-consult button. Results
 * are sorted by chat time and get fresh unread counts before display, and chats still on the paid
 * step are not opened.
 */
package com.prilerix.edtpatient.section.chat.fragment;

import android.content.Intent;
import android.view.View;

import com.prilerix.edtpatient.listener.ChatTimeComparator;
import com.prilerix.edtpatient.section.chat.ChatHelper;
import com.prilerix.edtpatient.section.chat.activity.TeamChattingActivity;
import com.prilerix.edtpatient.section.chat.adapter.TeamConsultAdapter;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_model.patient.bean.enity.PatientsConsultChatModelManage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeamChatFragment extends BinderConsultFragment {

    private TeamConsultAdapter teamAdapter;

    @Override
    protected void loadMore() {
        super.loadMore();
        presenter.loadChatsTypeTwo(huid);
    }

    @Override
    protected void openChat(Intent intent, PatientsConsultChatModel model) {
        PatientsConsultChatModelManage modelManage = new PatientsConsultChatModelManage(model);
        if (!modelManage.isOnPaidStep()) {
            intent.setClass(getActivity(), TeamChattingActivity.class);
            intent.putExtra("trans", model);
            startActivity(intent);
        }
    }

    @Override
    public void initView() {
        // Overrides initView without calling super, so the list adapter, empty view and labels are
        // all set up here.
        mLvRecord.setEmptyView(mLlNoConsult);

        teamAdapter = new TeamConsultAdapter();
        mLvRecord.setAdapter(teamAdapter);
        mTvRecordNochat.setText("暂无团队咨询");
        mBtnGotoConsult.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        finishRefreshing();
        teamAdapter.setModels(new ArrayList<>());
    }

    @Override
    public void showChats(List<PatientsConsultChatModel> chats) {
        finishRefreshing();
        // If sorting or refreshing unread counts throws, the error is printed and the list is
        // still shown in whatever order it reached.
        try {
            Collections.sort(chats, new ChatTimeComparator(mSimpleDateFormat));
            ChatHelper.refreshUnreadCounts(chats);
        } catch (Exception e) {
            e.printStackTrace();
        }
        teamAdapter.setModels(chats);
    }

}
