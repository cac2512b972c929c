/*
 * Public doctor_huid and ecg_huid fields, set directly without accessors.
 */
package com.prilerix.framework_common.bean.patient.chat;

public class FirstEcgAskModel {

    public String doctor_huid;
    public String ecg_huid;
}
