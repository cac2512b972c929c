/*
 * Base fragment that inflates a subclass layout, binds it with ButterKnife, and runs the init
 * hooks in order: initArgument, initView and initListener while the view is created, then initData
 * after the activity is created. A subclass opts in to EventBus by calling registerEventBus, and
 * onDestroyView unregisters only when that call happened.
 */
package com.prilerix.edtpatient.core.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

public abstract class EventBusFragment extends BaseFragment {

    private boolean mIsRegisteredEventBus;

    /**
     * 返回用户huid
     */
    public String getUserHuid() {
        // Returns null instead of throwing when no patient or bean is loaded.
        return mUser != null && mUser.getBean() != null ? mUser.getBean().getHuid() : null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the context cast in onAttach and no parent. The hooks below can already
        // use the bound views.
        View rootView = View.inflate(mContext, getLayoutId(), null);
        ButterKnife.inject(this, rootView);
        initArgument();
        initView();
        initListener();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        if (mIsRegisteredEventBus) {
            EventBus.getDefault().unregister(this);
            mIsRegisteredEventBus = false;
        }
    }

    public void registerEventBus(){
        // The flag is set first so onDestroyView knows to unregister. It is cleared only there, so
        // call this once per view lifecycle.
        mIsRegisteredEventBus = true;
        EventBus.getDefault().register(this);
    }

    /**
     * 返回layout布局文件id
     */
    public abstract int getLayoutId();

    /**
     * 加载传递的参数
     */
    public void initArgument() {

    }

    /**
     * 初始化数据
     */
    public void initData() {

    }

    /**
     * 初始化View
     */
    public void initView() {

    }

    /**
     * 初始化事件监听
     */
    public void initListener() {

    }
}
