/*
 * Title-bar back handler for FamilyIntroduceActivity. It forwards the click to onBackPressed,
 * matching the system back key.
 */
package com.prilerix.edtpatient.section.family.activity;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

class IntroduceBackClickListener implements CommonTitleView.OnBackClickListener {
    final FamilyIntroduceActivity activity;

    IntroduceBackClickListener(FamilyIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View v) {
        activity.onBackPressed();
    }
}
