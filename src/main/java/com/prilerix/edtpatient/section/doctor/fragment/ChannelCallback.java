/*
 * Reacts to a channel request for DoctorIndexFragment. The doctor fragment is shown when the
 * returned bean's isShow_doctor() is true, and also on any failure.
 */
package com.prilerix.edtpatient.section.doctor.fragment;

import android.app.Activity;

import com.prilerix.framework_common.bean.doctor.ChannelBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class ChannelCallback extends SimpleDataCallback<ChannelBean> {
    final DoctorIndexFragment fragment;

    ChannelCallback(DoctorIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ChannelBean bean) {
        if (bean.isShow_doctor()) {
            fragment.showDoctorFragment();
        }
    }

    @Override
    public void onFailed(String errMsg) {
        super.onFailed(errMsg);
        Activity mContext = fragment.mContext;
        // The failure path posts through the activity to reach the UI thread. It is skipped when
        // the fragment's mContext is null.
        if (mContext != null)
            mContext.runOnUiThread(() -> fragment.showDoctorFragment());
    }
}
