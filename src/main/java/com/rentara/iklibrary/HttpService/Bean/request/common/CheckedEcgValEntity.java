/*
 * Holds a set of ECG result values as text, each with a getter and setter that store and return
 * the reference unchanged, with no parsing, range check or null check. The class has twelve string
 * fields and no other state, so an instance is filled field by field and read back in any order,
 * and any field never set stays null.
 */
package com.rentara.iklibrary.HttpService.Bean.request.common;

import java.io.Serializable;

public class CheckedEcgValEntity implements Serializable {
    /**
     * Java serialization compares this value with the one recorded in a serialized stream, so
     * changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3074403018926109295L;
    
    /**
     * 呼吸率
     */
    private String breath;
    /**
     * 心脏年龄
     */
    private String heartage;
    /**
     * 最快心率
     */
    private String hrmax;
    /**
     * 最慢心率
     */
    private String hrmin;
    /**
     * 情绪
     */
    private String mood;
    /**
     * pr间期
     */
    private String pr;
    /**
     * 压力
     */
    private String pressure;
    /**
     * Qrs间期
     */
    private String qrs;
    /**
     * Qt间期
     */
    private String qt;
    /**
     * Qtc间期
     */
    private String qtc;
    /**
     * 交感神经
     */
    private String sympathetic;
    /**
     * 迷走神经
     */
    private String vagus;
    
    /**
     * Values are kept as text, so a caller that needs a number must parse it and handle null or
     * non-numeric content itself.
     */
    public String getBreath() {
        return breath;
    }
    
    public String getHeartage() {
        return heartage;
    }
    
    public String getHrmax() {
        return hrmax;
    }
    
    public String getHrmin() {
        return hrmin;
    }
    
    public String getMood() {
        return mood;
    }
    
    public String getPr() {
        return pr;
    }
    
    public String getPressure() {
        return pressure;
    }
    
    public String getQrs() {
        return qrs;
    }
    
    public String getQt() {
        return qt;
    }
    
    public String getQtc() {
        return qtc;
    }
    
    public String getSympathetic() {
        return sympathetic;
    }
    
    public String getVagus() {
        return vagus;
    }
    
    public void setBreath(String breath) {
        this.breath = breath;
    }
    
    public void setHeartage(String heartage) {
        this.heartage = heartage;
    }
    
    public void setHrmax(String hrmax) {
        this.hrmax = hrmax;
    }
    
    public void setHrmin(String hrmin) {
        this.hrmin = hrmin;
    }
    
    public void setMood(String mood) {
        this.mood = mood;
    }
    
    public void setPr(String pr) {
        this.pr = pr;
    }
    
    public void setPressure(String pressure) {
        this.pressure = pressure;
    }
    
    public void setQrs(String qrs) {
        this.qrs = qrs;
    }
    
    public void setQt(String qt) {
        this.qt = qt;
    }
    
    public void setQtc(String qtc) {
        this.qtc = qtc;
    }
    
    /**
     * EcgvalEntity has no fields named sympathetic or vagus and uses sns and pns instead, so
     * copying values between the two classes cannot rely on matching names.
     */
    public void setSympathetic(String sympathetic) {
        this.sympathetic = sympathetic;
    }
    
    public void setVagus(String vagus) {
        this.vagus = vagus;
    }
}
