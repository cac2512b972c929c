/*
 * Base fragment for a list of consultation chats, with pull-to-refresh and an empty-state panel.
 * initData picks the user's huid, attaches a ChatMessagePresenter and calls loadRecords.
 * loadRecords falls back to the application's patient huid and then calls loadMore. loadMore,
 * refreshList, openChat, startConsult and onSelected have empty bodies here, so without an
 * override, loading, opening a chat and starting a consult do nothing. The presenter reports back
 * through showChats, showEmptyState and showLoadError, and each of these first ends the refresh
 * state.
 */
package com.prilerix.edtpatient.section.chat.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.common.event.ChatEventMessage;
import com.prilerix.edtpatient.listener.ChatTimeComparator;
import com.prilerix.edtpatient.core.base.EventBusFragment;
import com.prilerix.edtpatient.section.chat.ChatHelper;
import com.prilerix.edtpatient.section.chat.adapter.PersonConsultAdapter;
import com.prilerix.edtpatient.section.chat.consult2.ChatMessagePresenter;
import com.prilerix.edtpatient.section.chat.consult2.ChatMessageView;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 用户咨询记录
 */
public class ConsultFragment extends EventBusFragment implements AdapterView.OnItemClickListener, View.OnClickListener, ChatMessageView {


    @InjectView(R.id.lv_consult_record)
    ListView mLvRecord;
    @InjectView(R.id.tv_record_nochat)
    TextView mTvRecordNochat;
    @InjectView(R.id.btn_goto_consult)
    Button mBtnGotoConsult;
    @InjectView(R.id.ll_no_consult)
    LinearLayout mLlNoConsult;
    @InjectView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    private PersonConsultAdapter adapter;
    /**
     * Chat owner id used for loading; it comes from mUser in initData or from the application's
     * patient in loadRecords.
     */
    protected String huid;


    protected ChatMessagePresenter presenter;

    protected List<PatientsConsultChatModel> consultList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_consult;
    }

    @Override
    public void initListener() {
        super.initListener();

        mLvRecord.setOnItemClickListener(this);

        mSrlRefresh.setOnRefreshListener(new ConsultRefreshListener(this));
        mBtnGotoConsult.setOnClickListener(this);
    }


    protected void finishRefreshing() {
        // mContext is checked before posting and mSrlRefresh inside the task, because reset can
        // null the layout before the posted task runs.
        if (mContext == null) {
            return;
        }
        mContext.runOnUiThread(() -> {
            if (mSrlRefresh != null) {
                mSrlRefresh.finishRefresh();
            }

        });
    }

    protected void onLoadStarted() {

    }

    protected void loadRecords() {
        // Only a null or empty huid is replaced, so a value already set is kept.
        if (TextUtils.isEmpty(huid)) {
            huid = EhcPatientApplication.getInstance().getPatient().getBean().getHuid();
        }
        loadMore();

    }

    protected void loadMore() {

    }

    @Override
    public void initView() {
        super.initView();
        // The ListView shows mLlNoConsult whenever the adapter has no rows.
        mLvRecord.setEmptyView(mLlNoConsult);
        adapter = new PersonConsultAdapter();

        mLvRecord.setAdapter(adapter);
        refreshList();
    }

    protected void refreshList() {

    }

    @Override
    public void initData() {
        super.initData();
        if (mUser != null) {
            huid = mUser.getBean().getHuid();
        }

        presenter = new ChatMessagePresenter(mContext);
        presenter.attachView(this);
        loadRecords();
    }

    @Override
    public void showChats(List<PatientsConsultChatModel> chatModels) {
        finishRefreshing();
        // If the time sort or the unread count update throws, the error is printed and the list is
        // still handed to the adapter.
        try {
            Collections.sort(chatModels, new ChatTimeComparator(mSimpleDateFormat));
            ChatHelper.refreshUnreadCounts(chatModels);
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapter.setModels(chatModels);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Object obj = adapterView.getItemAtPosition(i);
        // Clicks on a null item, or on a chat with neither a doctor nor a team, are ignored.
        if (obj == null) {
            return;
        }
        PatientsConsultChatModel model = (PatientsConsultChatModel) obj;

        if (model.getDoctor() == null && model.getTeam() == null) {
            return;
        }
        // The Intent carries nothing yet; openChat is the only place it is used.
        Intent intent = new Intent();

        openChat(intent, model);

    }

    protected void openChat(Intent intent, PatientsConsultChatModel model) {

    }

    @Override
    public void showLoadError() {
        finishRefreshing();
    }

    @Override
    public void showEmptyState() {
        this.finishRefreshing();
        // Giving the adapter an empty list clears its rows, so the empty panel appears.
        adapter.setModels(new ArrayList<>());
    }

    @Override
    public void onClick(View view) {
        // Only mBtnGotoConsult is registered with this listener in this class.
        startConsult();
    }

    protected void startConsult() {

    }

    protected void onSelected(ChatEventMessage t) {

    }


}
