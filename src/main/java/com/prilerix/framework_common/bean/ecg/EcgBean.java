/*
 * Holds one ECG record's summary fields with getters and setters and no logic: bpm, duration, file
 * name, huid, measure time, note, page count, read type and result type. The int fields stay 0
 * when never set, and the String fields stay null.
 */
package com.prilerix.framework_common.bean.ecg;

public class EcgBean {

    private int bpm;
    private int duration;
    private String file_name;
    private String huid;
    private String measure_time;
    private String note;
    private int page_count;
    /**
     * read_type and result_type are free Strings; nothing here limits their values.
     */
    private String read_type;
    private String result_type;

    public int getBpm() {
        return bpm;
    }

    public int getDuration() {
        return duration;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getHuid() {
        return huid;
    }

    public String getMeasure_time() {
        return measure_time;
    }

    public String getNote() {
        return note;
    }

    public int getPage_count() {
        return page_count;
    }

    public String getRead_type() {
        return read_type;
    }

    public String getResult_type() {
        return result_type;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setMeasure_time(String measure_time) {
        this.measure_time = measure_time;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setRead_type(String read_type) {
        this.read_type = read_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }
}
