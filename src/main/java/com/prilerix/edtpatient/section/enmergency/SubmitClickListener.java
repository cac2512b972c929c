/*
 * Checks the emergency info form before AddEnmergencyInfoActivity moves on.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.text.TextUtils;
import android.view.View;

import com.prilerix.framework_common.util.ClickGuard;

class SubmitClickListener implements View.OnClickListener {
    final AddEnmergencyInfoActivity activity;

    SubmitClickListener(AddEnmergencyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // 非空判断
        if (TextUtils.isEmpty(activity.mTvEnmergencyCardnumber.getText().toString().trim())) {
            activity.showToastMessage("请输入真实身份证号");
            return;
        }
        // Name is checked only after the ID number passes, so with both blank only the ID prompt
        // shows. trim makes whitespace-only input count as empty.
        if (TextUtils.isEmpty(activity.mTvEnmergencyName.getText().toString().trim())) {
            activity.showToastMessage("请输入真实姓名");
            return;
        }
        // goNext runs only after both fields pass.
        activity.goNext();
    }
}
