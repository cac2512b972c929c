/*
 * Advances the ECG guide by one step per tap, based on which panel is visible: step one moves to
 * step two, step two moves to step three, and step three hides itself and dismisses the dialog.
 */
package com.prilerix.edtpatient.section.ecg_override.fragment;

import android.view.View;

class GuideStepClickListener implements View.OnClickListener {
    final GuideEcgUseFragment fragment;

    GuideStepClickListener(GuideEcgUseFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {

        // The checks run in order, so the earliest visible panel wins. If no panel is visible, the
        // tap does nothing.
        if (fragment.mRlStepOne.getVisibility() == View.VISIBLE) {
            fragment.mRlStepOne.setVisibility(View.GONE);
            fragment.mLlStepTwo.setVisibility(View.VISIBLE);
        } else if (fragment.mLlStepTwo.getVisibility() == View.VISIBLE) {
            fragment.mLlStepTwo.setVisibility(View.GONE);
            fragment.mLlStepThree.setVisibility(View.VISIBLE);
        } else if (fragment.mLlStepThree.getVisibility() == View.VISIBLE) {
            fragment.mLlStepThree.setVisibility(View.GONE);
            fragment.dismiss();
        }
    }
}
