package com.dalrelio.patient.section.ecg_override.activity;

import com.prilerix.framework_common.util.DensityUtils;

class ScrollToTopRunnable implements Runnable {
    final ShowEcgNewActivity activity;

    ScrollToTopRunnable(ShowEcgNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Scrolls the page to 250dp converted to pixels, and records it in layoutDone.
        activity.mSvParent.scrollTo(0, DensityUtils.dp2px(activity.mContext, 250));
        activity.layoutDone = true;
    }
}
