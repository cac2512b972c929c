/*
 * Shows the details of one OrderRespModel that start passes in. onCreate sets the layout, binds
 * the annotated fields through ButterKnife, reads the order from the Intent, fills the header with
 * the order's status name, creation time and value, and wires the title's back button. The order
 * travels as an extra under the key "order", which start and initData must share. The activity
 * itself serves as the title's back listener and forwards the tap to onBackPressed.
 */
package com.prilerix.edtpatient.section.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_model.patient.bean.OrderBeanManager;
import com.prilerix.framework_model.patient.bean.OrderRespModel;
import com.dalrelio.patient.R;

/**
 * 提现进度页面
 */
public class WithdrawProgressActivity extends EhcapBaseActivity implements CommonTitleView.OnBackClickListener {
    /**
     * The title id comes from com.dalrelio.patient.R, while the other ids come from
     * com.prilerix.edtpatient.R. Every id must still exist in activity_withdraw_progress.
     */
    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.tv_detail_style)
    TextView mTvDetailStyle;
    @InjectView(com.prilerix.edtpatient.R.id.tv_detail_time)
    TextView mTvDetailTime;
    @InjectView(com.prilerix.edtpatient.R.id.tv_detail_amount)
    TextView mTvDetailAmount;
    @InjectView(com.prilerix.edtpatient.R.id.tv_detail_status)
    TextView mTvDetailStatus;
    @InjectView(com.prilerix.edtpatient.R.id.iv_detail_more)
    ImageView mIvDetailMore;
    /**
     * The success, progress and submit stages follow one pattern of title, date, content, icon and
     * row container, and initView writes only the header fields above them.
     */
    @InjectView(com.prilerix.edtpatient.R.id.tv_progress_success)
    TextView mTvProgressSuccess;
    @InjectView(com.prilerix.edtpatient.R.id.tv_progress_success_date)
    TextView mTvProgressSuccessDate;
    @InjectView(com.prilerix.edtpatient.R.id.tv_progress_success_content)
    TextView mTvProgressSuccessContent;
    @InjectView(com.prilerix.edtpatient.R.id.iv_icon_success)
    ImageView mIvIconSuccess;
    @InjectView(com.prilerix.edtpatient.R.id.rl_progress_success)
    RelativeLayout mRlProgressSuccess;
    @InjectView(com.prilerix.edtpatient.R.id.tv_progress_progress)
    TextView mTvProgressProgress;
    @InjectView(com.prilerix.edtpatient.R.id.tv_progress_progress_date)
    TextView mTvProgressProgressDate;
    @InjectView(com.prilerix.edtpatient.R.id.tv_progress_progress_content)
    TextView mTvProgressProgressContent;
    @InjectView(com.prilerix.edtpatient.R.id.iv_icon_progress)
    ImageView mIvIconProgress;
    @InjectView(com.prilerix.edtpatient.R.id.view_success_line)
    View mViewSuccessLine;
    @InjectView(com.prilerix.edtpatient.R.id.rl_progress_progress)
    RelativeLayout mRlProgressProgress;
    @InjectView(com.prilerix.edtpatient.R.id.tv_progress_submit)
    TextView mTvProgressSubmit;
    @InjectView(com.prilerix.edtpatient.R.id.tv_progress_submit_date)
    TextView mTvProgressSubmitDate;
    @InjectView(com.prilerix.edtpatient.R.id.tv_progress_submit_content)
    TextView mTvProgressSubmitContent;
    @InjectView(com.prilerix.edtpatient.R.id.iv_icon_submit)
    ImageView mIvIconSubmit;
    @InjectView(com.prilerix.edtpatient.R.id.rl_progress_submit)
    RelativeLayout mRlProgressSubmit;

    /**
     * Set once in initData from the launching Intent. initView dereferences it, so the Intent must
     * carry the "order" extra.
     */
    private OrderRespModel order;


    /**
     * Launches this screen with the order stored under the "order" extra, the key initData reads
     * back.
     */
    public static void start(Context context, OrderRespModel order) {
        Intent intent = new Intent(context, WithdrawProgressActivity.class);
        intent.putExtra("order", order);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.inject, which finds every annotated view
        // in it.
        setContentView(com.prilerix.edtpatient.R.layout.activity_withdraw_progress);

        ButterKnife.inject(this);
        // initData runs first: initView shows the order it reads.
        initData();
        initView();
        initListener();
    }

    private void initData() {
        // A missing extra yields null here, and the cast expects an OrderRespModel under this key.
        order = (OrderRespModel) getIntent().getSerializableExtra("order");
    }

    private void initView() {
        // the record as its row in the account detail shows it (OrderItemHolder)
        OrderBeanManager orderManager = new OrderBeanManager(order.getOrder());
        mTvDetailStyle.setText(orderManager.getStatusEnum().name());
        mTvDetailTime.setText(order.getCreate_time());
        mTvDetailAmount.setText(order.getValue());
    }

    private void initListener() {
        // Only the back action is wired, and the activity itself is the listener.
        mCtvTitle.setOnBackClickListener(this);
    }


    @Override
    public void onBackClick(View v) {
        onBackPressed();
    }
}
