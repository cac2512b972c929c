/*
 * Lists ECG chat records for the current user's huid in a RecyclerView with pull-to-refresh and
 * load-more. initData attaches a ChatHistoryPresenter and requests the first page with the lock
 * flag. The presenter answers through the ChatHistoryView methods. A refresh reloads from the
 * network, while load more reads cached pages at growing offsets. An ECG-type ChatTypeInfo event
 * on the EventBus reloads the first page without the lock.
 */
package com.prilerix.edtpatient.section.chat.fragment;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.BaseTitleFragment;
import com.prilerix.edtpatient.section.chat.adapter.RecordEcgAdapter;
import com.prilerix.edtpatient.section.chat.consult2.ChatHistoryPresenter;
import com.prilerix.edtpatient.section.chat.consult2.ChatHistoryView;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_model.common.chat.ChatTypeInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 心电图记录
 */
public class ConsultEcgFragment extends BaseTitleFragment implements ChatHistoryView {

    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    RecordEcgAdapter adapter;

    private ChatHistoryPresenter presenter;
    /**
     * Offset of the first requested record: 0 for a refresh, then 10, 20 and so on, one step per
     * load more.
     */
    private int page;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_consult_ecg;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Needs the adapter created in initView; this one listener handles both the pull and the
        // load-more gestures.
        mSrlRefresh.setOnRefreshLoadMoreListener(new EcgRefreshListener(this));
        adapter.setOnItemClickListener(new EcgItemClickListener(this));
    }


    /**
     * Ends the layout's load-more state on the UI thread; it runs after cached pages arrive or
     * fail.
     */
    private void finishRefreshing() {
        // Skipped once the views are reset or there is no context, so a late presenter reply does
        // nothing.
        if (mSrlRefresh == null || mContext == null) {
            return;
        }
        mContext.runOnUiThread(() -> {
            mSrlRefresh.finishLoadMore();
        });
    }

    /**
     * Ends the pull-to-refresh state on the UI thread; it runs after first-page results or errors.
     */
    private void finishLoadingMore() {
        if (mSrlRefresh == null || mContext == null) {
            return;
        }
        mContext.runOnUiThread(() -> {
            mSrlRefresh.finishRefresh();
        });
    }

    final void loadMore() {
        // For example, from 0 one load more asks for offset 10 with a limit of 10.
        page = page + 10;
        presenter.loadCachedChatHistory(mUser.getBean().getHuid(), null, null, 10, page);
    }

    final void loadData(boolean isLock) {
        // A refresh always restarts at offset 0.
        page = 0;
        presenter.loadChatHistory(mUser.getBean().getHuid(), null, null, 10, page,isLock);
    }

    @Override
    public void initView() {
        super.initView();
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while it has views.
        EventBus.getDefault().register(this);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RecordEcgAdapter(mContext);
        mRvList.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(mContext.getResources().getDrawable(R.drawable.shape_solid_line_gray));
        mRvList.addItemDecoration(itemDecoration);
    }

    @Override
    public void initData() {
        super.initData();

        presenter = new ChatHistoryPresenter(mContext);
        presenter.attachView(this);
        loadData(true);
    }

    /**
     * First-page results replace the list and end the refresh state; load-more results are
     * appended and end the load-more state.
     */
    @Override
    public void showChats(List<PatientsConsultChatModel> chatModels) {
        finishLoadingMore();
        adapter.setItems(chatModels);
    }

    @Override
    public void showError(String msg) {
        finishLoadingMore();
    }

    @Override
    public void showCacheError(String msg) {
        // Steps the offset back so the next load more asks again for the failed page, e.g. from 20
        // back to 10.
        page = page - 10;
        finishRefreshing();
    }

    @Override
    public void showCachedChats(List<PatientsConsultChatModel> chatModels) {
        finishRefreshing();
        adapter.addItems(chatModels);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ChatTypeInfo info) {
        // Moves to the UI thread because EventBus calls a default subscriber on the posting
        // thread.
        mContext.runOnUiThread(() -> {
            if (info.isEcgType()) {
                loadData(false);
            }
        });
    }
}
