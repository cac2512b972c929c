/*
 * Holds the fields of a first consultation request, including subject, duration, age, medicine,
 * allergy, sex, name, treatment process, measure time, ECG result and ECG help text. Every field
 * is a string, and every getter and setter passes the value through unchanged. Nothing is parsed,
 * checked or defaulted, so empty or null values reach callers exactly as they were set.
 */
package com.prilerix.framework_common.bean.patient.chat;

public class FirstAskModel {

    private String subject;
    /**
     * Duration is free text, and no time unit or numeric form is enforced.
     */
    private String duration;
    /**
     * Age is a string, so a numeric comparison needs parsing by the caller.
     */
    private String age;
    private String medicine;
    private String allergy;
    private String sex;
    private String name;
    private String treatment_process;
    /**
     * Measure time is not parsed, so its format is whatever the setter received.
     */
    private String measure_time;
    private String ecg_result;
    private String ecg_help;

    public String getAge() {
        return age;
    }

    public String getAllergy() {
        return allergy;
    }

    public String getDuration() {
        return duration;
    }

    public String getEcg_help() {
        return ecg_help;
    }

    public String getEcg_result() {
        return ecg_result;
    }

    public String getMeasure_time() {
        return measure_time;
    }

    public String getMedicine() {
        return medicine;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getSubject() {
        return subject;
    }

    public String getTreatment_process() {
        return treatment_process;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEcg_help(String ecg_help) {
        this.ecg_help = ecg_help;
    }

    public void setEcg_result(String ecg_result) {
        this.ecg_result = ecg_result;
    }

    public void setMeasure_time(String measure_time) {
        this.measure_time = measure_time;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTreatment_process(String treatment_process) {
        this.treatment_process = treatment_process;
    }
}
