/*
 * Holds three integer health counters, an abnormal count, an average beats-per-minute and a
 * measurement count, each defaulting to 0.
 */
package com.prilerix.framework_common.bean.ecg;

public class HealthStateBean {
    /**
     * Independent of measure_num, so the class does not check that it stays at or below that
     * count.
     */
    private int abnormal_num;
    private int avg_bpm;
    private int measure_num;

    public int getAbnormal_num() {
        return abnormal_num;
    }

    public void setAbnormal_num(int abnormal_num) {
        this.abnormal_num = abnormal_num;
    }

    public int getAvg_bpm() {
        return avg_bpm;
    }

    public void setAvg_bpm(int avg_bpm) {
        this.avg_bpm = avg_bpm;
    }

    public int getMeasure_num() {
        return measure_num;
    }

    public void setMeasure_num(int measure_num) {
        this.measure_num = measure_num;
    }
}
