/*
 * Shows the push message list in a fragment. initView inflates the layout, binds views, registers
 * on the EventBus and sets up the adapter in its empty state. onActivityCreated creates the
 * presenter and starts the first load. Later loads come from pull-to-refresh and from posted
 * OnPushRefreshEvent events. The presenter answers through showPushMessages or showPushError,
 * which end the refresh and, on success, toggle the empty placeholder.
 */
package com.prilerix.edtpatient.section.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.BaseFragment;
import com.prilerix.edtpatient.core.widget.CustomFragmentPagerAdapter;
import com.prilerix.edtpatient.section.chat.consult2.PushMessagePresenter;
import com.prilerix.edtpatient.section.chat.consult2.PushMessageView;
import com.prilerix.edtpatient.section.message.MessageAdapter;
import com.prilerix.edtpatient.section.message.SystemMessageActivity;
import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_common.bean.event.OnPushRefreshEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessageFragment extends BaseFragment implements View.OnClickListener, CustomFragmentPagerAdapter.CardClickListener, PushMessageView {
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.iv_toolbar)
    ImageView mIvToolbar;
    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout mLlPdBt;
    @InjectView(R.id.line)
    View mLine;
    @InjectView(R.id.lv_message)
    ListView mLvMessage;
    @InjectView(R.id.iv_icon_empty)
    ImageView mIvIconEmpty;
    @InjectView(R.id.tv_no_content)
    TextView mTvNoContent;
    @InjectView(R.id.btn_skip)
    Button mBtnSkip;
    @InjectView(R.id.ll_no_consult)
    LinearLayout mLlNoConsult;
    @InjectView(R.id.srl_message)
    SmartRefreshLayout mSrlMessage;
    @InjectView(R.id.rl_message_parent)
    RelativeLayout mRlMessageParent;
    private View rootView;
    private MessageAdapter adapter;
    private PushMessagePresenter presenter;

    /**
     * Leaves the title text white and blank.
     */
    private void resetTitleText() {
        mTvEcgPatientDetail.setTextColor(Color.WHITE);
        mTvEcgPatientDetail.setText("");

    }

    /**
     * The message panel is made visible only when the host's simple class name contains "Main";
     * otherwise it keeps the layout's own visibility.
     */
    private void showInMainScreen() {
        String simpleName = mContext.getClass().getSimpleName();
        if (simpleName.contains("Main")) {
            mRlMessageParent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the presenter, attaches this fragment as its view, then loads with a fresh event
     * whose missing notification gives a null key.
     */
    private void initData() {
        presenter = new PushMessagePresenter();
        presenter.attachView(this);
        loadData(new OnPushRefreshEvent());
    }

    private void initListener() {

        // A pull-to-refresh always reloads with no type key, since the new event carries no
        // notification.
        mSrlMessage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(new OnPushRefreshEvent());
            }
        });
    }

    /**
     * The key is the notification type from the event, or null when the event has none. Nothing is
     * requested until the presenter exists, which happens in onActivityCreated.
     */
    final void loadData(OnPushRefreshEvent pushRefreshEvent) {
        String key = pushRefreshEvent.getNotificationBean() != null ? pushRefreshEvent.getNotificationBean().getType() : null;
        if (presenter != null) {
            presenter.loadPushMessages(key);
        }
    }

    @Override
    public void showPushError(String message) {
        // Posted to the UI thread before touching the refresh layout; the null check covers a view
        // already cleared by onDestroyView.
        mContext.runOnUiThread(() -> {
            if (mSrlMessage != null) {
                mSrlMessage.finishRefresh();
            }
        });
    }

    @Override
    public void showPushMessages(List<PushMessageModel> pushMessageModels) {
        if (mSrlMessage != null) {
            mSrlMessage.finishRefresh();
        }
        adapter.setPushMessages(pushMessageModels);
        // A null or empty list shows the no-consult placeholder and hides the divider line, and a
        // non-empty list does the opposite.
        mLlNoConsult.setVisibility(pushMessageModels == null || pushMessageModels.isEmpty() ? View.VISIBLE : View.GONE);
        mLine.setVisibility(pushMessageModels == null || pushMessageModels.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter and the first load wait until the host activity has been created, after
        // the views exist.
        initData();
    }

    @Override
    public void onClick(View view) {
        // Only ll_msg_chat is handled, opening SystemMessageActivity with type "CHAT"; every other
        // id is ignored.
        switch (view.getId()) {
            case R.id.ll_msg_chat: {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SystemMessageActivity.class);
                intent.putExtra("type", "CHAT");
                startActivity(intent);
                break;
            }


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView inflates into rootView and binds views before this inject runs, so both injects
        // target the same views.
        initView(container);
        ButterKnife.inject(this, rootView);
        initListener();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so the bus stops delivering events once the
        // views are gone.
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    /**
     * A bus event may carry a notification whose type becomes the reload key.
     */
    @Subscribe
    public void onEvent(OnPushRefreshEvent pushRefreshEvent) {
        loadData(pushRefreshEvent);
    }

    private void initView(ViewGroup container) {
        // Inflated with a null parent, so the container only supplies the context and must be
        // non-null.
        rootView = View.inflate(container.getContext(), R.layout.fragment_message, null);
        ButterKnife.inject(this, rootView);
        // Registers each time the view is created; onDestroyView undoes it.
        EventBus.getDefault().register(this);
        adapter = new MessageAdapter();
        mLvMessage.setAdapter(adapter);
        mTvNoContent.setText("您还没有消息哦~");
        // Starts in the empty state until the first result arrives.
        mLlNoConsult.setVisibility(View.VISIBLE);
        mLine.setVisibility(View.GONE);
        resetTitleText();
        showInMainScreen();
    }
}
