/*
 * Fixes the creation order for subclasses: initIntent runs first. Then, unless initState returns
 * true, come preSetByContentView, setContentView with getLayoutId, ButterKnife injection,
 * initView, initListener and initData. It also records whether registerEventBus was called, so
 * that onDestroy unregisters only in that case.
 */
package com.prilerix.edtpatient.core.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

public abstract class EhBaseActivity extends EhcapBaseActivity {
    private boolean mIsRegisteredEventBus;

    public EhBaseActivity() { }

    public void initToolBar(Toolbar toolbar) {
        this.setSupportActionBar(toolbar);
        if(this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        toolbar.setNavigationOnClickListener(new EhBaseBackClickListener(this));
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initIntent();
        // Returning true from initState skips the layout, the injection and every later init hook.
        if (!this.initState()) {
            this.preSetByContentView();
            this.setContentView(this.getLayoutId());
            // Injection must follow setContentView so that the views it binds exist.
            ButterKnife.inject(this);
            this.initView();
            this.initListener();
            this.initData();
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        // The flag stops unregister from running for an activity that never registered.
        if(this.mIsRegisteredEventBus) {
            EventBus.getDefault().unregister(this);
            this.mIsRegisteredEventBus = false;
        }

    }

    public void registerEventBus() {
        this.mIsRegisteredEventBus = true;
        EventBus.getDefault().register(this);
    }

    public void initIntent() {
    }

    public boolean initState() {
        return false;
    }

    void preSetByContentView() {
    }


    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public abstract int getLayoutId();
}
