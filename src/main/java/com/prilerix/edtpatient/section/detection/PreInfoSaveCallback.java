/*
 * Once MeasurePreInfoActivity's member save succeeds, sets image 5 on the returned member and
 * makes it MeasureStarter's static selectedMember. It then starts measuring.
 */
package com.prilerix.edtpatient.section.detection;

import com.dalrelio.patient.measure.MeasureStarter;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

/**
 * 用户信息保存回调
 */
class PreInfoSaveCallback extends SimpleDataCallback<UserMemberModel> {

    final MeasurePreInfoActivity activity;

    PreInfoSaveCallback(MeasurePreInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserMemberModel result) {
        if (result != null) {
            result.setImage(5);
        }
        // A null result still replaces the earlier selection, and measuring starts anyway.
        MeasureStarter.selectedMember = result;

        MeasureStarter.startMeasure(activity);
        // The form closes only after startMeasure has been called with it as context.
        activity.finish();
    }
}
