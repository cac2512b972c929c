/*
 * When the member request succeeds, stores the returned member in MeasureStarter's static
 * selectedMember, starts measurement from the guide activity's context and closes the guide. A
 * null member is stored and measurement still starts.
 */
package com.prilerix.edtpatient.section.visitor;

import com.dalrelio.patient.measure.MeasureStarter;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class UserMemberCallback extends SimpleDataCallback<UserMemberModel> {
    final MeasureVisitorGuideActivity activity;

    UserMemberCallback(MeasureVisitorGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserMemberModel data) {
        if (data != null) {
            data.setImage(5);
        }
        MeasureStarter.selectedMember = data;
        MeasureStarter.startMeasure(activity.mContext);
        // Finishing after starting measurement takes the guide off the back stack.
        activity.finish();
    }
}
