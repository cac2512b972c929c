/*
 * On a successful member lookup, sets image 5 on the member and stores it in the static
 * MeasureStarter.selectedMember. It then starts measuring with MeasureGuidePadActivity as context.
 */
package com.prilerix.edtpatient.section.detection;

import com.dalrelio.patient.measure.MeasureStarter;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

/**
 * 成员信息回调
 */
class MemberInfoCallback extends SimpleDataCallback<UserMemberModel> {

    final MeasureGuidePadActivity activity;

    MemberInfoCallback(MeasureGuidePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserMemberModel result) {
        if (result != null) {
            result.setImage(5);
        }
        // A null result is stored too, replacing any earlier selection, and measuring still
        // starts.
        MeasureStarter.selectedMember = result;

        MeasureStarter.startMeasure(this.activity);
    }
}
