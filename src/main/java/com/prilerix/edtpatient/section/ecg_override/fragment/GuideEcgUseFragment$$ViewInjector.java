/*
 * Binds the five layout fields of GuideEcgUseFragment to views looked up by id through
 * ButterKnife's finder, and clears them again on reset.
 */
package com.prilerix.edtpatient.section.ecg_override.fragment;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class GuideEcgUseFragment$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, GuideEcgUseFragment target, Object source)
    {
        // findRequiredView fails when an id is missing from the layout, and the string names the
        // field in that error. Both step-two and step-three are cast to RelativeLayout, so the
        // layout must declare them as that type.
        target.mRlStepOne = (RelativeLayout) finder.findRequiredView(source, R.id.rl_step_one, "field 'mRlStepOne'");
        target.mLlStepTwo = (RelativeLayout) finder.findRequiredView(source, R.id.ll_step_two, "field 'mLlStepTwo'");
        target.mLlStepThree = (RelativeLayout) finder.findRequiredView(source, R.id.ll_step_three, "field 'mLlStepThree'");
        target.mRlDialogParent = (RelativeLayout) finder.findRequiredView(source, R.id.rl_dialog_parent, "field 'mRlDialogParent'");
        target.mLlEcgDescribeResult = (LinearLayout) finder.findRequiredView(source, R.id.ll_ecg_describe_result, "field 'mLlEcgDescribeResult'");
    }

    public static void reset(GuideEcgUseFragment target)
    {
        // Nulling every field drops the fragment's references to the bound views.
        target.mRlStepOne = null;
        target.mLlStepTwo = null;
        target.mLlStepThree = null;
        target.mRlDialogParent = null;
        target.mLlEcgDescribeResult = null;
    }
}
