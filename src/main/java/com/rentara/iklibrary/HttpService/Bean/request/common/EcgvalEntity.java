/*
 * Stores one set of ECG parameters: fifteen string measurements, covering heart rates, interval
 * times, breath, mood, pressure and autonomic values, plus a boolean flag for suspected symptoms.
 * Getters and setters only store and return values, so parsing, units and range checks are left to
 * callers. It is Serializable and is the values object carried by both EcgSympBean and
 * EcgSympEngineBean.
 */
package com.rentara.iklibrary.HttpService.Bean.request.common;

import java.io.Serializable;

public class EcgvalEntity implements Serializable {

    /**
     * Serialized instances are accepted only while this value matches, so changing it makes older
     * serialized data unreadable.
     */
    private static final long serialVersionUID = -7032142121629278320L;

    /**
     * 呼吸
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
     * 平均心率
     */
    private String hrmean;
    /**
     * 最慢心率
     */
    private String hrmin;
    /**
     * hrv
     */
    private String hrv;
    /**
     * 情绪
     */
    private String mood;
    /**
     * 早博个数
     */
    private String pbcnt;
    /**
     * 副交感
     */
    private String pns;
    /**
     * pr时间
     */
    private String pr;
    /**
     * 压力
     */
    private String pressure;
    /**
     * qrs时间
     */
    private String qrs;
    /**
     * qt时间
     */
    private String qt;
    /**
     * Qtc时间
     */
    private String qtc;
    /**
     * 交感
     */
    private String sns;
    /**
     * 是否有可疑症状
     */
    private boolean suspectedflag;

    public String getBreath() {
        return breath;
    }

    public String getHeartage() {
        return heartage;
    }

    public String getHrmax() {
        return hrmax;
    }

    public String getHrmean() {
        return hrmean;
    }

    public String getHrmin() {
        return hrmin;
    }

    public String getHrv() {
        return hrv;
    }

    public String getMood() {
        return mood;
    }

    /**
     * The count is held as text and must be parsed before arithmetic. "3" becomes 3 only after
     * Integer.parseInt, and null or blank text throws NumberFormatException there.
     */
    public String getPbcnt() {
        return pbcnt;
    }

    public String getPns() {
        return pns;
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

    public String getSns() {
        return sns;
    }

    /**
     * The flag is a primitive boolean, so it reads false until setSuspectedflag(true) is called
     * and, unlike the string fields, it can never be null. Its getter uses the is prefix rather
     * than get.
     */
    public boolean isSuspectedflag() {
        return suspectedflag;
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

    public void setHrmean(String hrmean) {
        this.hrmean = hrmean;
    }

    public void setHrmin(String hrmin) {
        this.hrmin = hrmin;
    }

    public void setHrv(String hrv) {
        this.hrv = hrv;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public void setPbcnt(String pbcnt) {
        this.pbcnt = pbcnt;
    }

    public void setPns(String pns) {
        this.pns = pns;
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

    public void setSns(String sns) {
        this.sns = sns;
    }

    public void setSuspectedflag(boolean suspectedflag) {
        this.suspectedflag = suspectedflag;
    }
}
