/*
 * Ties the activate button on ServiceIntroduceActivity to the agreement checkbox. Each check
 * change recolors the button and turns its clickability on or off to match.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.graphics.Color;
import android.widget.CompoundButton;

class ActivateCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ServiceIntroduceActivity activity;

    ActivateCheckListener(ServiceIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.mBtnServiceIntroduceActivate.setBackgroundColor(Color.parseColor("#60B0E3"));
        } else {
            activity.mBtnServiceIntroduceActivate.setBackgroundColor(Color.parseColor("#BBBBBB"));
        }
        // Clickability mirrors isChecked, so unchecking turns off the button's click handling
        // until the box is checked again.
        activity.mBtnServiceIntroduceActivate.setClickable(isChecked);
    }
}
