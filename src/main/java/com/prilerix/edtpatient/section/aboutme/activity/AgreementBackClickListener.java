/*
 * Forwards a tap on the top-left back button to the agreement activity's onBackPressed, so it acts
 * like the system back key.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.view.View;

/**
 * 左上角返回按钮点击监听。
 */
class AgreementBackClickListener implements View.OnClickListener {
    final AgreementActivity activity;

    AgreementBackClickListener(AgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
