/*
 * Handles a successful bind. It marks the user as having a device and refreshes user info, then
 * opens the bind-service page when the prefix contains L, or the scan-success fragment otherwise.
 */
package com.prilerix.edtpatient.section.equipment.base;

import app.http.rx.LoadingSubscriber;

import android.text.TextUtils;

import com.prilerix.framework_common.base.BaseActivity;

import retrofit2.Response;

class BindResultSubscriber extends LoadingSubscriber<Response<Object>> {
    private final BaseAddEquipmentActivity activity;

    BindResultSubscriber(BaseAddEquipmentActivity baseAddEquipmentActivity, BaseActivity baseActivity, boolean showProgress, boolean showErrorMsg) {
        super(baseActivity, showProgress,showErrorMsg);
        this.activity = baseAddEquipmentActivity;
    }

    @Override
    public void onNext(Response<Object> mResponse) {
        activity.mUser.getBean().setDeviceEnable(true);
        activity.refreshUserInfo();
        // A prefix of "L8" opens BindServiceActivity, while "K3" or null shows the fragment.
        if (!TextUtils.isEmpty(activity.codePrefix) && activity.codePrefix.contains("L")) {
            activity.openBindService();
        } else {
            activity.showScanSuccess();
        }
    }
}
