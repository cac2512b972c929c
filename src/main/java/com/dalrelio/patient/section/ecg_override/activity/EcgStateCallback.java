/*
 * Stores the ReportType loaded for a record in ShowEcgNewActivity.reportType, where CouponCallback
 * reads it to decide how a coupon is applied.
 */
package com.dalrelio.patient.section.ecg_override.activity;

import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.report.ReportType;

class EcgStateCallback extends SimpleDataCallback<ReportType> {
    final ShowEcgNewActivity activity;

    EcgStateCallback(ShowEcgNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ReportType reportType) {
        activity.reportType = reportType;
    }
}
