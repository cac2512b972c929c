/*
 * Holds one doctor_huid string behind a getter and setter, with no validation.
 */
package com.prilerix.framework_common.bean.doctor;

public class ImportBandBean {

    private String doctor_huid;

    public String getDoctor_huid() {
        return doctor_huid;
    }

    public void setDoctor_huid(String doctor_huid) {
        this.doctor_huid = doctor_huid;
    }
}
