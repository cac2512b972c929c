/*
 * Keeps RegisterActivity's submit button in step with the license checkbox. Checked makes it
 * clickable with the dark background, and unchecked makes it unclickable with the gray one, the
 * same states restoreFormState sets at startup.
 */
package com.dalrelio.patient.section.login;

import android.widget.CompoundButton;

import com.dalrelio.patient.R;

class LicenseCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RegisterActivity activity;

    LicenseCheckListener(RegisterActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            activity.mBtLoginLogin.setClickable(true);
            activity.mBtLoginLogin.setBackgroundResource(R.drawable.rounded_et_lesscorner_black);
        } else {
            activity.mBtLoginLogin.setClickable(false);
            activity.mBtLoginLogin.setBackgroundResource(R.drawable.btn_register_bg_gray);
        }
    }
}
