/*
 * Moves from the service introduction screen to AddEnmergencyInfoActivity when the activate button
 * is clicked.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.content.Intent;
import android.view.View;

class ActivateClickListener implements View.OnClickListener {
    final ServiceIntroduceActivity activity;

    ActivateClickListener(ServiceIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AddEnmergencyInfoActivity.class);
        activity.startActivity(intent);
        // finish() removes the introduction screen, so going back from the next screen does not
        // return here.
        activity.finish();
    }
}
