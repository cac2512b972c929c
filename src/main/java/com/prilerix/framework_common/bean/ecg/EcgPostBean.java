/*
 * Pairs an ECG huid with a doctor huid in two public fields.
 */
package com.prilerix.framework_common.bean.ecg;

public class EcgPostBean{
    public String ecg_huid;
    public String doctor_huid;
}
