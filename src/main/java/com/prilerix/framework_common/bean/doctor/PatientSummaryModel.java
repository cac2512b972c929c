/*
 * Holds a patient summary record: plain string fields for advice, diagnoses, treatment, surgery
 * and admission and discharge details, plus nested PatientBean and DoctorBean objects. Every
 * accessor only reads or writes its own field; no value is parsed, checked or derived.
 */
package com.prilerix.framework_common.bean.doctor;

import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.common.PatientBean;

public class PatientSummaryModel{

    /**
     * Fields that are never set stay null, since the class supplies no defaults.
     */
    private String advice;
    /**
     * Dates are stored as the text given; nothing checks their format or that surgery_date falls
     * between admit_date and discharge_date.
     */
    private String surgery_date;
    private PatientBean patient;
    private String huid;
    private String discharge_diag;
    private String treatment;
    private String admit_diag;
    private String discharge_date;
    private String surgery_name;
    private DoctorBean doctor;
    private String admit_date;
    private String condition;

    public String getAdvice() {
        return advice;
    }

    public String getSurgery_date() {
        return surgery_date;
    }

    /**
     * Returns the stored object, so edits made through it also change this summary's patient.
     */
    public PatientBean getPatient() {
        return patient;
    }

    public String getHuid() {
        return huid;
    }

    public String getDischarge_diag() {
        return discharge_diag;
    }

    public String getTreatment() {
        return treatment;
    }

    public String getAdmit_diag() {
        return admit_diag;
    }

    public String getDischarge_date() {
        return discharge_date;
    }

    public String getSurgery_name() {
        return surgery_name;
    }

    /**
     * Likewise returns the stored DoctorBean itself.
     */
    public DoctorBean getDoctor() {
        return doctor;
    }

    public String getAdmit_date() {
        return admit_date;
    }

    public String getCondition() {
        return condition;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setSurgery_date(String surgery_date) {
        this.surgery_date = surgery_date;
    }

    public void setPatient(PatientBean patient) {
        this.patient = patient;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setDischarge_diag(String discharge_diag) {
        this.discharge_diag = discharge_diag;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public void setAdmit_diag(String admit_diag) {
        this.admit_diag = admit_diag;
    }

    public void setDischarge_date(String discharge_date) {
        this.discharge_date = discharge_date;
    }

    public void setSurgery_name(String surgery_name) {
        this.surgery_name = surgery_name;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    public void setAdmit_date(String admit_date) {
        this.admit_date = admit_date;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

}
