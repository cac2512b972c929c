/*
 * Ties the exhibition behaviour of detection screens to the "detection" patient preference flag.
 * When the flag is set, the exhibition service callback is bound, finishing a video schedules
 * message 555 five seconds later, and resuming schedules message 553 thirty seconds later. When
 * the flag is clear, pending exhibition messages are removed and the service is stopped.
 */
package com.prilerix.edtpatient.section.detection;

import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.core.base.BaseCheckEcgActivity;
import com.prilerix.edtpatient.section.exhibition.ScreenStateWatcher;

public abstract class BaseCheckDetectionActivity extends BaseCheckEcgActivity {

    @Override
    protected void postFinishVideo() {
        if (PreferenceUtil.getPatientFlag(mContext, "detection")) {
            // Removing first keeps at most one 555 message queued, so repeated calls restart the
            // five-second wait.
            timeHandler.removeMessages(555);
            timeHandler.sendEmptyMessageDelayed(555, 5000L);
        }
    }


    @Override
    protected void showRegisterPrompt() {
        super.showRegisterPrompt();
    }

    @Override
    public void applyExhibitionMode() {
        super.applyExhibitionMode();
        if (PreferenceUtil.getPatientFlag(mContext, "detection")) {
            startExhibition();
        } else {
            stopExhibitionService();
        }
    }

    @Override
    protected void initExhibitionService() {
        exhibitionService = new ScreenStateWatcher(mContext);
        if (PreferenceUtil.getPatientFlag(mContext, "detection")) {
            bindExhibitionCallback();
        }
    }

    @Override
    public void onDestroyRecycleResource() {
        super.onDestroyRecycleResource();
        removeAllExhibitionMessages();
        stopExhibitionService();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PreferenceUtil.getPatientFlag(mContext, "detection")) {
            // Guide and pre-info screens, and registered users, clear pending messages instead of
            // scheduling 553.
            if (mContext instanceof MeasureGuidePadActivity || !isNotRegister() || mContext instanceof MeasurePreInfoActivity) {
                removeAllExhibitionMessages();
            } else {
                timeHandler.sendEmptyMessageDelayed(553, 30000L);
            }
        } else {
            removeAllExhibitionMessages();
        }
    }

}
