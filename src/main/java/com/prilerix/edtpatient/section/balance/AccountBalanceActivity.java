/*
 * Shows an account balance passed in by the launching intent and offers a charge row and a
 * withdraw row. onCreate sets the layout, injects the views, reads the "balance" extra, wires the
 * listeners, then fills the balance text. Injection must come first because initListener and
 * initData use the injected views, and initData also needs the extra that initIntent stored.
 */
package com.prilerix.edtpatient.section.balance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class AccountBalanceActivity extends EhcapBaseActivity implements View.OnClickListener {

    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.tv_account_balance)
    TextView mTvAccountBalance;
    @InjectView(com.prilerix.edtpatient.R.id.rl_charge)
    RelativeLayout mRlCharge;
    @InjectView(com.prilerix.edtpatient.R.id.tv_myinfo_tag_des)
    TextView mTvMyinfoTagDes;
    @InjectView(com.prilerix.edtpatient.R.id.rl_withdraw)
    RelativeLayout mRlWithdraw;


    /**
     * Holds the "balance" string extra as received, or null when the intent carries none.
     */
    private String balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.prilerix.edtpatient.R.layout.activity_account_balance);
        ButterKnife.inject(this);
        initIntent();
        initView();
        initListener();
        initData();
    }

    private void initIntent() {
        balance = getIntent().getStringExtra("balance");

    }


    private void initView() {

    }

    private void initData() {
        // A null or empty extra leaves whatever text the layout gives the balance view.
        if (!TextUtils.isEmpty(balance)) {
            mTvAccountBalance.setText(balance);
        }
    }

    private void initListener() {
        // Back and right-title clicks go to separate listener objects that each get this activity.
        mCtvTitle.setOnBackClickListener(new AccountBalanceBackListener(this));
        mCtvTitle.setOnRightClickListener(new AccountBalanceRightClickListener(this));
        mRlCharge.setOnClickListener(this);
        mRlWithdraw.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The charge row opens AccountChargeActivity through its static start helper.
            case com.prilerix.edtpatient.R.id.rl_charge: {
                AccountChargeActivity.start(mContext);
                break;
            }
            // The withdraw row only shows a toast message.
            case com.prilerix.edtpatient.R.id.rl_withdraw: {
                showToastMessage("开始体现");
                break;
            }

        }
    }
}
