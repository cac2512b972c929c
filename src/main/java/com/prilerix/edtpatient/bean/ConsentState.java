/*
 * Mutable holder that pairs a ReportType with a confirmed flag, which starts false.
 */
package com.prilerix.edtpatient.bean;

import com.prilerix.framework_model.patient.report.ReportType;

public class ConsentState {

    public ReportType detail;
    public boolean confirmed = false;
}
