/*
 * Holds two counters, doctors and patients, as plain ints that default to 0 and are read and
 * written with no checks.
 */
package com.prilerix.framework_common.bean.admin;

public class ChannelStatBean {
    private int doctor_count;
    private int patient_count;

    public int getDoctor_count() {
        return doctor_count;
    }

    public int getPatient_count() {
        return patient_count;
    }

    public void setDoctor_count(int doctor_count) {
        this.doctor_count = doctor_count;
    }

    public void setPatient_count(int patient_count) {
        this.patient_count = patient_count;
    }
}
