/*
 * Handles a tap on a consult row in the record history list. It either returns to the previous
 * screen or hands the tapped consult to the adapter's openChat. The choice depends on whether the
 * row is the screen's own consult and on the outer activity's comeFrom value.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;

class RecordHistoryClickListener implements View.OnClickListener {
    final RecordHistoryActivity.ConsultAdapter host;
    final PatientsConsultChatModel model;

    RecordHistoryClickListener(RecordHistoryActivity.ConsultAdapter host, PatientsConsultChatModel model) {
        this.host = host;
        this.model = model;
    }

    private void handleBackOrOpenProfile() {
        Intent data = new Intent();
        // Example: the same huid with comeFrom 0 goes back. The same huid with comeFrom 10 skips
        // this branch and calls openChat with launch false.
        if (TextUtils.equals(model.getHuid(), host.outer.consult.getHuid())
                && host.outer.comeFrom != 10
                && host.outer.comeFrom != 20) {
            // back move
            host.outer.onBackPressed();
        } else {
            boolean launch = true;
            // launch stays true for every comeFrom except 10 and 20.
            if (host.outer.comeFrom == 10 || host.outer.comeFrom == 20) {
                launch = false;
            }


            host.openChat(model, data, launch);
        }
    }

    @Override
    public void onClick(View v) {
        handleBackOrOpenProfile();
    }
}
