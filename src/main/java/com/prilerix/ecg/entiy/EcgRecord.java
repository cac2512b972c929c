/*
 * A serializable container of ECG record values with no logic of its own. It covers patient and
 * report identifiers, text fields for the doctor, diagnosis, conclusion, comment and remark, the
 * heart rate, a waveform string, a file name, and timing and sampling numbers. It also holds lead
 * count, gain and an upload flag. Each field is reached only through its accessor, and every
 * readable field also has a setter.
 */
package com.prilerix.ecg.entiy;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field stops older serialized records from loading.
 */
public class EcgRecord implements Serializable {
    private String patientId;
    private String reportId;
    private String conclusion;
    private String comment;
    private String doctorName;
    private String diagnosis;
    private int heartRate;
    private String remark;
    private String waveform;
    private String fileName;
    /**
     * Setters store values exactly as given, with no range checks, so zero or negative times and
     * counts pass through unchanged.
     */
    private long startTime;
    private int sampleCount;
    private int pointCount;
    private long durationMs;
    private float frequency;
    private int leadCount;
    private float gain;
    /**
     * Stays false until setUploaded is called. Like every field here it is not transient, so it is
     * written out on serialization.
     */
    private boolean uploaded;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFileName() {
        return fileName;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public long getDurationMs() {
        return durationMs;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getConclusion() {
        return conclusion;
    }

    public float getFrequency() {
        return frequency;
    }

    public String getWaveform() {
        return waveform;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setLeadCount(int leadCount) {
        this.leadCount = leadCount;
    }

    public float getGain() {
        return gain;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    public void setWaveform(String waveform) {
        this.waveform = waveform;
    }

    public void setFrequency(float frequency) {
        this.frequency = frequency;
    }

    public int getSampleCount() {
        return sampleCount;
    }

    public int getPointCount() {
        return pointCount;
    }

    public void setGain(float gain) {
        this.gain = gain;
    }

    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }

    public void setSampleCount(int sampleCount) {
        this.sampleCount = sampleCount;
    }
}
