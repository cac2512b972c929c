/*
 * Pairs a ReportType with an integer price in public fields.
 */
package com.prilerix.framework_model.patient.bean;

import com.prilerix.framework_model.patient.report.ReportType;

public class EcgServiceTransModel {
    public ReportType type;
    public int price;
}
