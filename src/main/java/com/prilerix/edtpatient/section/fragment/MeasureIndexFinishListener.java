/*
 * Finish callback for the measure index fragment that keeps the fragment reference and does
 * nothing when finish is signalled.
 */
package com.prilerix.edtpatient.section.fragment;

import com.prilerix.framework_common.callback.FinishCallback;

class MeasureIndexFinishListener implements FinishCallback {
    private final MeasureIndexFragment fragment;

    MeasureIndexFinishListener(MeasureIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
    }
}
