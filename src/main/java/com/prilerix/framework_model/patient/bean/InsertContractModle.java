package com.prilerix.framework_model.patient.bean;

/**
 * Reply of POST profile/ices/: the emergency contact as created. Callers only check the status.
 */
public class InsertContractModle {

    private String huid;
    private String name;
    private String phone;
    private String sex;
    private String relation;
}
