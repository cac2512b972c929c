/*
 * Opens PatientActivity from GreenDaoPage2. It passes the page's trimmed patient name under "name"
 * and, when set, the page's visitor under "VisitorModel".
 */
package com.prilerix.edtpatient.section.greendao;

import android.content.Intent;
import android.view.View;

import com.prilerix.framework_model.patient.bean.visit.VisitorModel;

class OpenPatientClickListener implements View.OnClickListener {
    final GreenDaoPage2 page;

    OpenPatientClickListener(GreenDaoPage2 greenDaoPage2) {
        this.page = greenDaoPage2;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.page.getActivity(), PatientActivity.class);
        VisitorModel visitor = this.page.visitor;
        if (visitor != null) {
            intent.putExtra("VisitorModel", visitor);
        }
        intent.putExtra("name", this.page.mTvPatientName.getText().toString().trim());
        // Started through the page with request code 1, so the page's result handler receives the
        // reply under that code.
        this.page.startActivityForResult(intent, 1);
    }
}
