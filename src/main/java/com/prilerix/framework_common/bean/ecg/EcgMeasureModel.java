/*
 * Holds one ECG measurement as two strings, the measure time and the measure Mv, plus a double
 * timestamp.
 */
package com.prilerix.framework_common.bean.ecg;

public class EcgMeasureModel {
    private String mMeasureTime;
    private String mMeasureMv;
    private double timestamp;

    /**
     * timestamp is not set here and stays 0.0 until setTimestamp is called.
     */
    public EcgMeasureModel(String mMeasureTime, String mMeasureMv) {
        super();
        this.mMeasureTime = mMeasureTime;
        this.mMeasureMv = mMeasureMv;
    }

    public String getMeasureMv() {
        return mMeasureMv;
    }

    public String getMeasureTime() {
        return mMeasureTime;
    }

    public double getTimestamp() {
        return timestamp;
    }

    public void setMeasureMv(String measureMv) {
        this.mMeasureMv = measureMv;
    }

    public void setMeasureTime(String measureTime) {
        this.mMeasureTime = measureTime;
    }

    public void setTimestamp(double timestamp) {
        this.timestamp = timestamp;
    }
}
