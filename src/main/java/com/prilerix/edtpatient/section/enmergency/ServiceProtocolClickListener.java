/*
 * Click listener that opens ServiceProcotolActivity, using the card activity's mContext as the
 * launch context.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.content.Intent;
import android.view.View;

class ServiceProtocolClickListener implements View.OnClickListener {
    private final EmergencyCardActivity activity;

    ServiceProtocolClickListener(EmergencyCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.mContext, ServiceProcotolActivity.class));
    }
}
