/*
 * Finish callback for the home fragment that keeps the fragment reference and takes no action when
 * finish is signalled.
 */
package com.prilerix.edtpatient.section.fragment;

import com.prilerix.framework_common.callback.FinishCallback;

class HomeNewFinishListener implements FinishCallback {
    private final HomeNewFragment fragment;

    HomeNewFinishListener(HomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
    }
}
