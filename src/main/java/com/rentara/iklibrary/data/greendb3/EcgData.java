/*
 * Holds one record as a Long id plus text fields: a user id, an ssid, data, check time, detect
 * time and two timestamp strings. Access is through plain getters and setters, with no validation.
 * It implements Serializable so instances can be written and read with Java object serialization.
 */
package com.rentara.iklibrary.data.greendb3;

import java.io.Serializable;

public class EcgData implements Serializable {

    /**
     * Deserialization compares only this number, so it must stay unchanged for objects saved
     * earlier to load after the class changes.
     */
    public static final long serialVersionUID = 536871008L;

    private Long id;
    private String userid;
    private String ssid;
    private String data;
    private String checktime;
    private String ecgdataid;
    private String detecttime;

    private String timestamp;


    private String ssidtimestamp;

    public EcgData() {
    }

    /**
     * Every value, including id, may be null; the constructor assigns each argument as given.
     */
    public EcgData(Long id, String userid, String ssid, String data, String checktime, String ecgdataid, String detecttime, String timestamp, String ssidtimestamp) {
        this.id = id;
        this.userid = userid;
        this.ssid = ssid;
        this.data = data;
        this.checktime = checktime;
        this.ecgdataid = ecgdataid;
        this.detecttime = detecttime;
        this.timestamp = timestamp;
        this.ssidtimestamp = ssidtimestamp;
    }

    public String getChecktime() {
        return checktime;
    }

    public String getData() {
        return data;
    }

    public String getDetecttime() {
        return detecttime;
    }

    public String getEcgdataid() {
        return ecgdataid;
    }

    public Long getId() {
        return id;
    }

    public String getSsid() {
        return ssid;
    }

    public String getSsidtimestamp() {
        return ssidtimestamp;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUserid() {
        return userid;
    }

    public void setChecktime(String checktime) {
        this.checktime = checktime;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDetecttime(String detecttime) {
        this.detecttime = detecttime;
    }

    public void setEcgdataid(String ecgdataid) {
        this.ecgdataid = ecgdataid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setSsidtimestamp(String ssidtimestamp) {
        this.ssidtimestamp = ssidtimestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        // Leaves out detecttime and ssidtimestamp, and prints data in full, so the result grows
        // with the data field. timestamp, ecgdataid and checktime are printed without quotes.
        return "EcgData{" +
                "id=" + id +
                ", userid='" + userid + '\'' +
                ", ssid='" + ssid + '\'' +
                ", data='" + data + '\'' +
                ", timestamp=" + timestamp +
                ", ecgdataid=" + ecgdataid +
                ", checktime=" + checktime +
                '}';
    }
}
