package com.prilerix.framework_model.patient.bean;

/**
 * Reply of PATCH profile/ices/{huid}/: the emergency contact as changed. Callers only check the
 * status.
 */
public class InsertContractPatchModel {

    private String huid;
    private String name;
    private String phone;
}
