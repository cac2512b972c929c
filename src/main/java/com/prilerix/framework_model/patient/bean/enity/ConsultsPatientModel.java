/*
 * Mutable record for a patient-side consultation, holding string timestamps and cost, doctor and
 * patient beans, an identifier, a subject and an integer status. Unlike ConsultsModel it keeps
 * status as an int rather than a string, and neither manage class in this package accepts it.
 */
package com.prilerix.framework_model.patient.bean.enity;

import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.common.PatientBean;

public class ConsultsPatientModel {

    private String accept_time;
    /**
     * Cost is kept as a string, so it has to be parsed before any arithmetic.
     */
    private String cost;
    private String create_time;
    private DoctorBean doctor;
    private String huid;
    /**
     * Public as well as having accessors, so it can be written directly, bypassing setLastTime; it
     * defaults to 0.
     */
    public long lastTime;
    private PatientBean patient;
    private int status;
    private String subject;
    /**
     * Public like lastTime, so updates may come from direct writes as well as from
     * setUnreadMsgCount.
     */
    public int unreadMsgCount;

    public String getAccept_time() {
        return accept_time;
    }

    public String getCost() {
        return cost;
    }

    public String getCreate_time() {
        return create_time;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public String getHuid() {
        return huid;
    }

    public long getLastTime() {
        return lastTime;
    }

    public PatientBean getPatient() {
        return patient;
    }

    public int getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }


    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setAccept_time(String accept_time) {
        this.accept_time = accept_time;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setPatient(PatientBean patient) {
        this.patient = patient;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

}
