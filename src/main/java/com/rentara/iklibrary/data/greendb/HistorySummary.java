/*
 * Holds one measurement summary record: a local row key, a check record reference, and the
 * pressure, HRV, heart rate and measurement time readings, all kept as strings. It has plain
 * getters and setters and a toString that prints every field.
 */
package com.rentara.iklibrary.data.greendb;

public class HistorySummary {
    /**
     * Row key of HISTORY_SUMMARY; it stays null until HistorySummaryDao.updateKeyAfterInsert
     * writes the generated row id back through setId.
     */
    private Long id;
    private String check_record_id;
    private String pressure;//舒张压/收缩压
    private String HRV;
    private String heartRate;
    private String check_time;//测量时间

    /**
     * Leaves every field null, which HistorySummaryDao.hasKey treats as a record not yet stored.
     */
    public HistorySummary() {

    }

    /**
     * Parameter order matches the column order that HistorySummaryDao.readEntity passes in, so
     * reordering parameters here would scramble loaded records.
     */
    public HistorySummary(Long id, String check_record_id, String pressure, String HRV, String heartRate, String check_time) {
        this.id = id;
        this.check_record_id = check_record_id;
        this.pressure = pressure;
        this.HRV = HRV;
        this.heartRate = heartRate;
        this.check_time = check_time;
    }

    public String getCheck_record_id() {
        return check_record_id;
    }

    public String getCheck_time() {
        return check_time;
    }

    public String getHRV() {
        return HRV;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public Long getId() {
        return id;
    }

    public String getPressure() {
        return pressure;
    }

    public void setCheck_record_id(String check_record_id) {
        this.check_record_id = check_record_id;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public void setHRV(String HRV) {
        this.HRV = HRV;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    @Override
    public String toString() {
        return "HistorySummary{" +
                "id=" + id +
                ", check_record_id='" + check_record_id + '\'' +
                ", pressure='" + pressure + '\'' +
                ", HRV='" + HRV + '\'' +
                ", heartRate='" + heartRate + '\'' +
                ", check_time='" + check_time + '\'' +
                '}';
    }
}
