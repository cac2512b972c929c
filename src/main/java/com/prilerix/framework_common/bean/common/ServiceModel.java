/*
 * Holds one service offered by a doctor as a database row through BaseDBBean, as plain fields with
 * getters and setters. Price and gain are kept as text and are not parsed into numbers here.
 * Unlike PatientsConsultChatModel, no lookup fills the related doctor objects, so they stay null
 * until a caller sets them.
 */
package com.prilerix.framework_common.bean.common;

import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.prilerix.framework_common.bean.patient.DoctorInfoBean;

public class ServiceModel extends BaseDBBean {

    /**
     * The doctor's key as a huid string, held apart from the doctor and doctorInfo objects and not
     * tied to them by any code here.
     */
    private String doctor_huid;
    private String huid;
    private int service;

    private String service_type;
    private int capacity;
    private String gain;
    /**
     * Text rather than a number, so any arithmetic on price or gain needs parsing by the caller.
     */
    private String price;
    private String auth_state;
    /**
     * Defaults to false when never set.
     */
    private boolean enable;

    /**
     * Two separate views of the doctor, DoctorBean and DoctorInfoBean, each set on its own.
     */
    private DoctorBean doctor;
    private DoctorInfoBean doctorInfo;

    public String getAuth_state() {
        return auth_state;
    }

    public int getCapacity() {
        return capacity;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public DoctorInfoBean getDoctorInfo() {
        return doctorInfo;
    }

    public String getDoctor_huid() {
        return doctor_huid;
    }

    public String getGain() {
        return gain;
    }

    public String getHuid() {
        return huid;
    }

    public String getPrice() {
        return price;
    }

    public int getService() {
        return service;
    }

    public String getService_type() {
        return service_type;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setAuth_state(String auth_state) {
        this.auth_state = auth_state;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    public void setDoctorInfo(DoctorInfoBean doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public void setDoctor_huid(String doctor_huid) {
        this.doctor_huid = doctor_huid;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setGain(String gain) {
        this.gain = gain;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setService(int service) {
        this.service = service;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }
}
