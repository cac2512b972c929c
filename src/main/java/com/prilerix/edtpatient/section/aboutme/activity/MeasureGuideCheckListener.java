/*
 * Saves the switch state under the patient flag "measure_guide": true when checked, false when
 * unchecked.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.widget.CompoundButton;

import com.prilerix.edtpatient.helper.PreferenceUtil;

class MeasureGuideCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MySettingActivity activity;

    MeasureGuideCheckListener(MySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            PreferenceUtil.putPatientFlag(this.activity.mContext, "measure_guide", true);
        } else {
            PreferenceUtil.putPatientFlag(this.activity.mContext, "measure_guide", false);
        }
    }
}
