/*
 * Click handler for GreenDaoPage2 that builds a new VoiceRecognizer on each click, with the page's
 * context and its mEtPatientDemand field as the target.
 */
package com.prilerix.edtpatient.section.greendao;

import android.view.View;

import com.prilerix.edtpatient.core.Manager.VoiceRecognizer;

class DemandClickListener implements View.OnClickListener {
    final GreenDaoPage2 page;

    DemandClickListener(GreenDaoPage2 greenDaoPage2) {
        this.page = greenDaoPage2;
    }

    @Override
    public void onClick(View view) {
        new VoiceRecognizer(this.page.mContext, this.page.mEtPatientDemand);
    }
}
