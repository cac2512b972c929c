/*
 * Closes the service introduction screen when its cancel button is clicked, without starting any
 * other screen.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ServiceIntroduceActivity activity;

    CancelClickListener(ServiceIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
