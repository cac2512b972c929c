/*
 * Base activity: onCreate sets the subclass's layout, stores this in activity, then runs the hooks
 * initIntent, initView, initListener and initData in that order; each hook does nothing unless
 * overridden.
 */
package com.prilerix.ecg.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {


    public BaseActivity activity;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(getLayoutId());





        // Assigned before the hooks run so that subclass hooks can use it as a context.
        activity = this;
        initIntent();
        initView();
        initListener();
        initData();


    }



    public void initIntent() {
    }


    public void initData() {
    }

    public void initListener() {
    }

    public void initView() {
    }


    public abstract int getLayoutId();

}
