/*
 * Base for dialog fragments. A subclass supplies a layout id and fills optional hook methods. The
 * base sets the window animation, inflates and binds the layout with ButterKnife, and makes the
 * window background transparent. The hooks run in a fixed order: initArgument, initView and
 * initListener once the view exists, then initData after the activity is created. Bound views are
 * reset when the view is destroyed.
 */
package com.prilerix.edtpatient.core.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 设置动画
        addAnimations();
        // The layout is inflated without a parent, so layout params on its root are not taken from
        // any container.
        View rootView = inflater.inflate(getLayoutId(), null);
            ButterKnife.inject(this, rootView);
            // 设置 Dialog 的属性
        try {
            setDialogAttrs();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }


    public EhcapBaseActivity mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an EhcapBaseActivity.
        mContext = (EhcapBaseActivity) context;
    }

    /**
     * 设置 Dialog 的 Layout id
     * @return 对应的资源 id
     */
    public abstract int getLayoutId();
    /**
     * 初始化参数
     */
    public void initArgument(){
    }

    /**
     * Overrides may throw; onCreateView prints the exception and still returns the inflated view.
     */
    protected void setDialogAttrs() throws Exception {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    protected void addAnimations() {
        try {
            // Any failure here, such as a null dialog or window, is printed, and the window keeps
            // its default animation.
            getDialog().getWindow().setWindowAnimations(setDialogAnimationStyle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Override to choose another window animation style; addAnimations reads it before the layout
     * is inflated.
     */
    public int setDialogAnimationStyle() {
        return R.style.DialogFragmentStyle;
    }

    /**
     * 初始化数据
     */
    public void initData() {
    }

    /**
     * 初始化视图
     */
    public void initView() {
    }

    /**
     * 设置一些监听事件
     */
    public void initListener() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initArgument();
        initView();
        initListener();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; they must not be used after the view is destroyed.
        ButterKnife.reset(this);
    }
}
