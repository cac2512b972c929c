/*
 * Opens ServiceProcotolActivity over the introduction screen when the protocol link is tapped.
 * Unlike activate, it does not finish the current screen.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.content.Intent;
import android.view.View;

class ProtocolClickListener implements View.OnClickListener {
    final ServiceIntroduceActivity activity;

    ProtocolClickListener(ServiceIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ServiceProcotolActivity.class));
    }
}
