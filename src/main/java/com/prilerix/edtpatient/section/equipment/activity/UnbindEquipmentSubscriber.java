/*
 * Handles the unbind response. Only a successful response acts: it shows a toast and clears the
 * device flag. It then opens the add-equipment route, refreshes user info and finishes the screen.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;

import retrofit2.Response;

class UnbindEquipmentSubscriber extends LoadingSubscriber<Response<PostOkModel>> {
    final EquipmentActivity activity;

    UnbindEquipmentSubscriber(EquipmentActivity equipmentActivity,
                     BaseActivity activity,
                     boolean showProgress, boolean showErrorMsg) {
        super(activity, showProgress, showErrorMsg);
        this.activity = equipmentActivity;
    }

    @Override
    public void onNext(Response<PostOkModel> response) {
        if (response.isSuccessful()) {
            activity.showToastMessage("您已经解绑该设备！");
            // The flag is cleared on both the activity's user bean and PatientSession, so the two
            // agree. refreshUserInfo runs before finish, while the activity is still open.
            activity.mUser.getBean().setDeviceEnable(false);
            PatientSession.setDeviceEnabled(false);
            RouteKt.navigateSimple("/equipment/add");
            activity.refreshUserInfo();
            activity.finish();
        }
    }
}
