/*
 * Walks the user through binding a host, one panel at a time. bindState chooses the panel, and
 * every change goes through showStatePanel, which hides all panels and slides in the one for the
 * new state. Button clicks and back presses both move the state; a back press from the
 * back-confirm state leaves the screen. How it leaves depends on fromPage: "register" goes to the
 * main activity, and anything else does a normal back.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.mvp.MvpBinder;
import com.prilerix.edtpatient.mvp.PresenterView;
import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.framework_common.view.CommonTitleView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrelio.patient.R;

public class BindServiceActivity extends EhBaseActivity implements CommonTitleView.OnBackClickListener, View.OnClickListener, PresenterView {

    private MvpBinder presenter;
    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.tv_host_name)
    TextView mTvHostName;
    @InjectView(com.prilerix.edtpatient.R.id.tv_host_phone)
    TextView mTvHostPhone;
    @InjectView(R.id.btn_bind)
    Button mBtnBind;
    @InjectView(com.prilerix.edtpatient.R.id.riv_host_icon)
    RoundedImageView mRivHostIcon;
    @InjectView(com.prilerix.edtpatient.R.id.rl_find_host)
    RelativeLayout mRlFindHost;
    @InjectView(com.prilerix.edtpatient.R.id.et_search_phone)
    EditText mEtSearchPhone;
    @InjectView(com.prilerix.edtpatient.R.id.btn_search_cancel)
    Button mBtnSearchCancel;
    @InjectView(com.prilerix.edtpatient.R.id.btn_search_ensure)
    Button mBtnSearchEnsure;
    @InjectView(com.prilerix.edtpatient.R.id.rl_search_host)
    RelativeLayout mRlSearchHost;
    @InjectView(com.prilerix.edtpatient.R.id.tv_error_info)
    TextView mTvErrorInfo;
    @InjectView(com.prilerix.edtpatient.R.id.btn_error)
    Button mBtnError;
    @InjectView(com.prilerix.edtpatient.R.id.rl_find_host_error)
    RelativeLayout mRlFindHostError;
    private String fromPage;
    /**
     * 0 is search (the initial value), 1 is found host, 2 is the error panel with bind_host_error,
     * and 3 is the error panel with bind_host_back. showStatePanel treats any other value like 0.
     */
    private int bindState;


    /**
     * Returns true when it only changed panels: search goes to back-confirm (3), and found host or
     * bind error go back to search. State 3 returns false so the caller leaves. For example, three
     * presses from state 1 go 1 to 0, then 0 to 3, then leave.
     */
    private boolean advanceBackState() {
        if (bindState == 0) {
            bindState = 3;
            showStatePanel();
            return true;
        } else if (bindState == 2 || bindState == 1) {
            bindState = 0;
            showStatePanel();
            return true;
        } else {
            return false;
        }
    }

    /**
     * One slide-out animation instance is started on all three panels before they are set GONE, so
     * showStatePanel can then make exactly one visible.
     */
    private void hideSearchPanels() {
        Animation slideOut = AnimationUtils.loadAnimation(mContext, com.prilerix.edtpatient.R.anim.right_out);
        slideOut.setDuration(500L);
        mRlFindHost.clearAnimation();
        mRlFindHost.startAnimation(slideOut);
        mRlSearchHost.clearAnimation();
        mRlSearchHost.startAnimation(slideOut);
        mRlFindHostError.clearAnimation();
        mRlFindHostError.startAnimation(slideOut);
        mRlFindHost.setVisibility(View.GONE);
        mRlSearchHost.setVisibility(View.GONE);
        mRlFindHostError.setVisibility(View.GONE);
    }

    /**
     * This is only called in state 3, where advanceBackState returns false, so onBackPressed falls
     * through to a normal back. In the register flow it goes straight to the main activity.
     */
    private void exitBindPage() {
        if (TextUtils.isEmpty(fromPage) || !TextUtils.equals(fromPage, "register")) {
            onBackPressed();
        } else {
            skipToMainActivity(mContext, fromPage);
        }
    }

    /**
     * States 2 and 3 share the error panel and differ only in the text put into mTvErrorInfo. Each
     * panel slides in over 500 ms.
     */
    private void showStatePanel() {
        hideSearchPanels();
        Animation slideIn = AnimationUtils.loadAnimation(mContext, com.prilerix.edtpatient.R.anim.right_in);
        slideIn.setDuration(500L);
        if (bindState == 1) {
            mRlFindHost.setVisibility(View.VISIBLE);
            mRlFindHost.clearAnimation();
            mRlFindHost.startAnimation(slideIn);
        } else if (bindState == 2) {
            mTvErrorInfo.setText(getResources().getString(com.prilerix.edtpatient.R.string.bind_host_error));
            mRlFindHostError.setVisibility(View.VISIBLE);
            mRlFindHostError.clearAnimation();
            mRlFindHostError.startAnimation(slideIn);
        } else if (bindState == 3) {
            mTvErrorInfo.setText(getResources().getString(com.prilerix.edtpatient.R.string.bind_host_back));
            mRlFindHostError.setVisibility(View.VISIBLE);
            mRlFindHostError.clearAnimation();
            mRlFindHostError.startAnimation(slideIn);
        } else {
            mRlSearchHost.setVisibility(View.VISIBLE);
            mRlSearchHost.clearAnimation();
            mRlSearchHost.startAnimation(slideIn);
        }
    }

    /**
     * from becomes the "from" extra that initIntent reads; "register" makes leaving go to the main
     * activity.
     */
    public static void launch(final Context context, String from) {
        Intent intent = new Intent(context, BindServiceActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new MvpBinder(mContext);
        presenter.attachView(this);
    }

    @Override
    public void initIntent() {
        super.initIntent();
        this.fromPage = this.getIntent().getStringExtra("from");
    }

    @Override
    public void initListener() {
        super.initListener();
        mCtvTitle.setOnBackClickListener(this);
        mBtnBind.setOnClickListener(this);
        mBtnSearchCancel.setOnClickListener(this);
        mBtnSearchEnsure.setOnClickListener(this);
        mBtnError.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        showStatePanel();
    }

    /**
     * The title's back arrow uses the same panel stepping as the system back key.
     */
    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (advanceBackState()) {
            return;
        }

        // Null or any value other than "register" does a normal back; only "register" goes to the
        // main activity.
        if (TextUtils.isEmpty(fromPage) || !TextUtils.equals(fromPage, "register")) {
            super.onBackPressed();
        } else {
            skipToMainActivity(mContext, fromPage);
        }
    }

    @Override
    public void onClick(View view) {
        // Transitions: bind goes to 2, ensure to 1, cancel to 3. The error button leaves from
        // state 3 and returns to search from any other state.
        switch (view.getId()) {
            case R.id.btn_bind:
                bindState = 2;
                showStatePanel();
                break;
            case com.prilerix.edtpatient.R.id.btn_error:
                // On the back-confirm panel this button leaves the page; on the bind-error panel
                // it returns to search.
                if (bindState == 3) {
                    exitBindPage();
                } else {
                    bindState = 0;
                    showStatePanel();
                }
                break;
            case com.prilerix.edtpatient.R.id.btn_search_cancel:
                bindState = 3;
                showStatePanel();
                break;
            case com.prilerix.edtpatient.R.id.btn_search_ensure:
                bindState = 1;
                showStatePanel();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.activity_bind_service;
    }

}
