/*
 * Saves the switch state under the patient flag "visitor_show": true when checked, false when
 * unchecked.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.widget.CompoundButton;

import com.prilerix.edtpatient.helper.PreferenceUtil;

class VisitorShowCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MySettingActivity activity;

    VisitorShowCheckListener(MySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            PreferenceUtil.putPatientFlag(this.activity.mContext, "visitor_show", true);
        } else {
            PreferenceUtil.putPatientFlag(this.activity.mContext, "visitor_show", false);
        }
    }
}
