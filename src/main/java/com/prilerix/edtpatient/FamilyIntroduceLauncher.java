/*
 * Thread whose run does no work of its own beyond posting a start of FamilyIntroduceActivity to
 * the activity's UI thread.
 */
package com.prilerix.edtpatient;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.family.activity.FamilyIntroduceActivity;

class FamilyIntroduceLauncher extends Thread {
    final BaseMainActivity activity;

    FamilyIntroduceLauncher(final BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> FamilyIntroduceActivity.start(((EhcapBaseActivity) activity).mContext));
    }
}
