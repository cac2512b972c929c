/*
 * Right-side title action for FamilyIntroduceActivity. It finishes the screen directly rather than
 * going through onBackPressed.
 */
package com.prilerix.edtpatient.section.family.activity;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

class IntroduceRightClickListener implements CommonTitleView.OnRightClickListener {
    final FamilyIntroduceActivity activity;

    IntroduceRightClickListener(FamilyIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick(View v) {
        activity.finish();
    }
}
