/*
 * Third tab of the consult pager, listing team consults. Unlike the other tabs, it takes huid from
 * mUser and shows results through its own TeamConsultAdapter, sorted by chat time with refreshed
 * unread counts. Its go-consult button fetches the user's channel and returns to the caller
 * through ChannelCallback. Taps open TeamAskActivity for chats on the paid step and
 * TeamChattingActivity otherwise.
 */
package com.prilerix.edtpatient.section.chat.fragment;

import android.content.Intent;

import com.prilerix.edtpatient.common.event.ChatEventMessage;
import com.prilerix.edtpatient.listener.ChatTimeComparator;
import com.prilerix.edtpatient.core.widget.CustomFragmentPagerAdapter;
import com.prilerix.edtpatient.section.chat.ChatHelper;
import com.prilerix.edtpatient.section.chat.activity.TeamChattingActivity;
import com.prilerix.edtpatient.section.chat.adapter.TeamConsultAdapter;
import com.prilerix.edtpatient.section.doctor.TeamAskActivity;
import com.prilerix.edtpatient.section.fragment.home.ChannelPresenter;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_model.patient.bean.enity.PatientsConsultChatModelManage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeamConsultFragment extends ConsultListFragment implements CustomFragmentPagerAdapter.CardClickListener {

    private TeamConsultAdapter teamAdapter;

    @Override
    protected void loadMore() {
        super.loadMore();
        presenter.loadChatsTypeTwo(huid);
    }

    /**
     * The result is sent only when fetchChannel reports success; ChannelCallback then sets "item"
     * to 1 and finishes the host.
     */
    @Override
    protected void startConsult() {
        ((ChannelPresenter) new ChannelPresenter(mContext).enableFlag())
                .fetchChannel(mUser.getBean().getChannel(), new ChannelCallback(this));
    }

    @Override
    protected void onSelected(ChatEventMessage message) {
        super.onSelected(message);
        int type = message.value;
        // Reloads for 200 or 1. Value 100 skips this tab but refreshes the person and VIP tabs.
        if (type == 200 || type == 1) {
            loadRecords();
        }
    }

    @Override
    public void initView() {
        // This initView does not call super, so the EventBus registration from
        // ConsultListFragment.initView is repeated here. huid must also be set here before any
        // load.
        registerEventBus();
        mLvRecord.setEmptyView(mLlNoConsult);
        huid = mUser.getBean().getHuid();

        teamAdapter = new TeamConsultAdapter();
        mLvRecord.setAdapter(teamAdapter);
        mTvRecordNochat.setText("暂无团队咨询");
        mBtnGotoConsult.setText("去团队问诊");
    }

    @Override
    public void showEmptyState() {
        finishRefreshing();
        teamAdapter.setModels(new ArrayList<>());
    }

    @Override
    public void showChats(List<PatientsConsultChatModel> chats) {
        finishRefreshing();
        try {
            Collections.sort(chats, new ChatTimeComparator(mSimpleDateFormat));
            ChatHelper.refreshUnreadCounts(chats);
        } catch (Exception e) {
            e.printStackTrace();
        }
        teamAdapter.setModels(chats);
    }

    @Override
    protected void openChat(Intent intent, PatientsConsultChatModel model) {
        PatientsConsultChatModelManage modelManage = new PatientsConsultChatModelManage(model);
        if (modelManage.isOnPaidStep()) {
            intent.setClass(getActivity(), TeamAskActivity.class);
            startActivity(intent);
        } else {
            intent.setClass(getActivity(), TeamChattingActivity.class);
            intent.putExtra("trans", model);
            startActivity(intent);
        }
    }
}
