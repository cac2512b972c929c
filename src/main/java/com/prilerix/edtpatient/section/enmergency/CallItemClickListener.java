/*
 * Opens CallDetailActivity for the tapped row, passing that entry's huid from the card activity's
 * iceCallList as the "huid" extra. The row position indexes iceCallList directly, so the list must
 * match the rows shown.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prilerix.framework_model.patient.bean.IceCallModel;

class CallItemClickListener implements AdapterView.OnItemClickListener {
    private final EmergencyCardActivity activity;

    CallItemClickListener(EmergencyCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, CallDetailActivity.class);
        intent.putExtra("huid", ((IceCallModel) activity.iceCallList.get(position)).getHuid());
        activity.startActivity(intent);
    }
}
