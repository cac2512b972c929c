package com.prilerix.edtpatient.section.equipment.activity;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.equipment.EquipmentModle;
import com.prilerix.framework_model.patient.bean.RefreshUserInfo;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Handles the bind-equipment response. Only a successful response acts: it shows a toast, finishes
 * the screen and posts RefreshUserInfo(true) on the default EventBus. An unsuccessful response
 * does nothing here.
 */
class BindEquipmentSubscriber extends LoadingSubscriber<Response<EquipmentModle>> {
    final EquipmentActivity activity;

    /**
     * showProgress and showErrorMsg are passed straight to LoadingSubscriber.
     */
    BindEquipmentSubscriber(EquipmentActivity equipmentActivity,
                            BaseActivity activity,
                            boolean showProgress, boolean showErrorMsg) {
        super(activity, showProgress, showErrorMsg);
        this.activity = equipmentActivity;
    }

    @Override
    public void onNext(Response<EquipmentModle> response) {
        if (response.isSuccessful()) {
            activity.showToastMessage("绑定成功");
            // finish only requests closing, so the EventBus post below still runs after it.
            activity.mContext.finish();
            EventBus.getDefault().post(new RefreshUserInfo(true));
        }
    }
}
