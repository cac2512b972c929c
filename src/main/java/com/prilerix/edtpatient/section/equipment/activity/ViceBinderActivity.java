/*
 * Shows a binder card's details: a title picked by the isHost extra, a non-scrolling list filled
 * by CardRightAdapter, and two rows that open history screens. initView relies on initIntent
 * having already set isHost, or it always picks the secondary title. Clicks on the ECG row
 * navigate by route with the user's huid. Clicks on the chat row open BinderConsultActivity.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.edtpatient.section.chat.activity.BinderConsultActivity;
import com.prilerix.edtpatient.section.equipment.adapter.CardRightAdapter;
import com.prilerix.framework_common.view.CommonTitleView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrelio.patient.R;

public class ViceBinderActivity extends EhBaseActivity implements CommonTitleView.OnBackClickListener, View.OnClickListener {

    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(com.prilerix.edtpatient.R.id.tv_ecg_history)
    TextView mTvEcgHistory;
    @InjectView(com.prilerix.edtpatient.R.id.rl_ecg_history)
    RelativeLayout mRlEcgHistory;
    @InjectView(com.prilerix.edtpatient.R.id.tv_chat_history)
    TextView mTvChatHistory;
    @InjectView(com.prilerix.edtpatient.R.id.rl_chat_history)
    RelativeLayout mRlChatHistory;
    @InjectView(com.prilerix.edtpatient.R.id.riv_binder_icon)
    RoundedImageView mRivBinderIcon;
    @InjectView(com.prilerix.edtpatient.R.id.tv_binder_name)
    TextView mTvBinderName;
    @InjectView(com.prilerix.edtpatient.R.id.tv_binder_phone)
    TextView mTvBinderPhone;
    @InjectView(com.prilerix.edtpatient.R.id.tv_end_date)
    TextView mTvEndDate;
    @InjectView(com.prilerix.edtpatient.R.id.tv_bind_date)
    TextView mTvBindDate;
    /**
     * Defaults to false when the extra is missing, which selects the secondary card title.
     */
    private boolean isHost;
    private CardRightAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.activity_vice_binder;
    }

    @Override
    public void initIntent() {
        super.initIntent();
        isHost = getIntent().getBooleanExtra("isHost", false);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        mCtvTitle.setOnBackClickListener(this);
        mRlEcgHistory.setOnClickListener(this);
        mRlChatHistory.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        if (isHost) {
            mCtvTitle.setTitleText("绑定主卡个人信息");
        } else {
            mCtvTitle.setTitleText("绑定副卡个人信息");
        }
        // The list never scrolls vertically by itself. The activity passed here is only stored in
        // the manager.
        NonScrollLinearLayoutManager layoutManager = new NonScrollLinearLayoutManager(ViceBinderActivity.this, mContext);
        mRvList.setLayoutManager(layoutManager);
        mAdapter = new CardRightAdapter(mContext);
        mRvList.setAdapter(mAdapter);
    }

    @Override
    public void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.prilerix.edtpatient.R.id.rl_ecg_history:
                // Passes the current user's huid under the "huid" key to the ECG list route, so
                // mUser and its bean must be set by the time of this click.
                RouteKt.navigate("/ecg/list", "huid", mUser.getBean().getHuid());
                break;
            case com.prilerix.edtpatient.R.id.rl_chat_history:
                // Opens the consult history, passing the same fixed string on every click.
                BinderConsultActivity.start(mContext, "VOXHPO");
                break;
        }
    }

    /**
     * Launches without extras, so isHost stays false and the secondary card title is shown.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ViceBinderActivity.class));
    }
}
