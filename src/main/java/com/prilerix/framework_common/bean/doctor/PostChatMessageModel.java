/*
 * Four public string fields, ecg_huid, patient, subject and patient_huid, with no accessors or
 * checks.
 */
package com.prilerix.framework_common.bean.doctor;

public class PostChatMessageModel {
    public String ecg_huid;
    public String patient;
    public String subject;
    public String patient_huid;
}
