/*
 * Holds a PatientBean together with a create_time string and a huid, with plain getters and
 * setters. Unlike BandSimpleBean it does not implement Serializable.
 */
package com.prilerix.framework_common.bean.doctor;

import com.prilerix.framework_common.bean.common.PatientBean;

public class BandPatientBean {

    private String create_time;
    private PatientBean patient;
    private String huid;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public PatientBean getPatient() {
        return patient;
    }

    public void setPatient(PatientBean patient) {
        this.patient = patient;
    }

    public String getHuid() {
        return huid;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

}
