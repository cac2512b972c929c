/*
 * Click handler for GreenChattingActivity that hides orderLayout with a slide-out animation and
 * then shows the pay menu. It skips the whole step when ClickGuard reports a fast repeat click.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.prilerix.framework_common.util.ClickGuard;

class HideViewClickListener implements View.OnClickListener {

    final GreenChattingActivity outer;

    HideViewClickListener(GreenChattingActivity greenChattingActivity) {
        outer = greenChattingActivity;
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) return;
        outer.orderLayout.setVisibility(View.GONE);
        // Passing true to makeOutAnimation makes the layout slide out toward the right.
        outer.orderLayout.setAnimation(AnimationUtils.makeOutAnimation(outer.currentActivity, true));
        outer.showPayMenu();
    }
}
