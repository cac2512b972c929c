/*
 * Mutable pair of string values, ecg_huid and ref_type, each read and written only through its
 * plain getter and setter.
 */
package com.prilerix.framework_model.patient.bean.ecg;

public class PostEcgModel {
    private String ecg_huid;
    private String ref_type;

    public String getEcg_huid() {
        return ecg_huid;
    }

    public String getRef_type() {
        return ref_type;
    }

    public void setEcg_huid(String ecg_huid) {
        this.ecg_huid = ecg_huid;
    }

    public void setRef_type(String ref_type) {
        this.ref_type = ref_type;
    }
}
