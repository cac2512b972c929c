/*
 * Click handler for GreenChattingActivity. Unless ClickGuard reports a fast repeat click, it asks
 * payManager to load the visit whose huid comes from the current consult.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.view.View;

import com.prilerix.framework_common.util.ClickGuard;

class ConsultClickListener implements View.OnClickListener {

    final GreenChattingActivity outer;

    ConsultClickListener(GreenChattingActivity greenChattingActivity) {
        outer = greenChattingActivity;
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) return;
        outer.payManager.loadVisit(outer.consultChatModel.getVisit().getHuid());
    }
}
