/*
 * Closes the self-introduction screen by forwarding a back-button tap to onBackPressed.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.view.View;

/**
 * 关闭页面
 */
class SelfIntroBackClickListener implements View.OnClickListener {
    final SelfIntroduceActivity activity;

    SelfIntroBackClickListener(SelfIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
