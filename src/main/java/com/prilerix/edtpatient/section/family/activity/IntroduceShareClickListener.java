/*
 * Share button handler for FamilyIntroduceActivity. It starts the QR share screen from the
 * activity's context and then finishes the introduction.
 */
package com.prilerix.edtpatient.section.family.activity;

import android.view.View;

class IntroduceShareClickListener implements View.OnClickListener {
    final FamilyIntroduceActivity activity;

    IntroduceShareClickListener(FamilyIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FamilyQrShareActivity.start(activity.mContext);
        activity.finish();
    }
}
