/*
 * Shows a full-screen guide dialog that walks through three step panels and cannot be cancelled by
 * an outside touch. initView makes the first step visible. initListener puts a
 * GuideStepClickListener on the parent layout, so each tap advances one step. onStart stretches
 * the dialog window to fill the screen.
 */
package com.prilerix.edtpatient.section.ecg_override.fragment;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.BaseDialogFragment;

public class GuideEcgUseFragment extends BaseDialogFragment {

    @InjectView(R.id.rl_step_one)
    RelativeLayout mRlStepOne;
    @InjectView(R.id.ll_step_two)
    RelativeLayout mLlStepTwo;
    @InjectView(R.id.ll_step_three)
    RelativeLayout mLlStepThree;
    @InjectView(R.id.rl_dialog_parent)
    RelativeLayout mRlDialogParent;
    @InjectView(R.id.ll_ecg_describe_result)
    LinearLayout mLlEcgDescribeResult;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_ecg_use;
    }

    @Override
    protected void addAnimations() {

    }

    @Override
    public void initListener() {
        super.initListener();
        mRlDialogParent.setOnClickListener(new GuideStepClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        // With outside-touch cancel turned off, the dialog stays open until the final step
        // dismisses it.
        getDialog().setCanceledOnTouchOutside(false);
        // Only step one is made visible here; the click listener depends on a single visible step
        // to decide what comes next.
        mRlStepOne.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized in onStart. Any failure here, such as a missing dialog or window, is
        // only printed, and the dialog keeps its default size.
        try {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.FILL_PARENT;
            lp.height = WindowManager.LayoutParams.FILL_PARENT;
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
