/*
 * Handles shake-detector events for the check-ECG activity. Events count only while the patient's
 * "exhibition" preference flag is set and the application reports the exhibition as active.
 * Movement clears the activity's pending exhibition messages. Stillness also clears them and,
 * unless the exhibition is paused, sends an empty message with what 551 to the activity's
 * timeHandler.
 */
package com.prilerix.edtpatient.core.base;

import android.util.Log;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.section.exhibition.ShakeDetector;

class ExhibitionMoveListener implements ShakeDetector.ShakeListener {

    final BaseCheckEcgActivity activity;

    ExhibitionMoveListener(BaseCheckEcgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShake() {
        if (PreferenceUtil.getPatientFlag(activity.mContext, "exhibition") && EhcPatientApplication.getInstance().exhibitionActive) {
            activity.removeAllExhibitionMessages();
            Log.e("TAG", " 用户移动设备了");
        }
    }

    @Override
    public void onStill() {
        if (PreferenceUtil.getPatientFlag(activity.mContext, "exhibition") && EhcPatientApplication.getInstance().exhibitionActive) {
            activity.removeAllExhibitionMessages();
            if (!EhcPatientApplication.getInstance().exhibitionPaused) {
                activity.timeHandler.sendEmptyMessage(551);
            }
            Log.e("TAG", " 用户没有移动设备1111111111111111");
        }
    }

}
