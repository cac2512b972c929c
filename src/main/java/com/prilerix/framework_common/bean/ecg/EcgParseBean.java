/*
 * Holds fields read from a local ECG record and converts them into a RealmPatientEcgObject flagged
 * as local. parseToEcgObject copies date, name, file name, local file path and remark. It turns
 * the rate and duration text into ints and formats date as the measure time. dateLable, record,
 * collect and birthday are not carried over.
 */
package com.prilerix.framework_common.bean.ecg;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.prilerix.framework_common.util.DateUtils;

import java.util.Date;

public class EcgParseBean extends BaseDBBean {

    private Date date;
    private String duration;
    private String fileName;
    private String name;
    private String rate;
    private String remark;
    private String dateLable;// 显示日期
    private String record;
    private String fileLocalUrl;//自用
    private boolean collect;//自用
    private String birthday;

    public String getBirthday() {
        return birthday;
    }

    public Date getDate() {
        return date;
    }

    public String getDateLable() {
        return dateLable;
    }

    public String getDuration() {
        return duration;
    }

    public String getFileLocalUrl() {
        return fileLocalUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getName() {
        return name;
    }

    public String getRate() {
        return rate;
    }

    public String getRecord() {
        return record;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isCollect() {
        return collect;
    }

    public RealmPatientEcgObject parseToEcgObject() {
        RealmPatientEcgObject realmPatientEcgObject = new RealmPatientEcgObject();
        realmPatientEcgObject.setDate(date);
        // A null or empty rate becomes 0 bpm; any other non-numeric text makes Integer.parseInt
        // throw NumberFormatException, which is not caught here.
        realmPatientEcgObject.setBpm(TextUtils.isEmpty(rate) ? 0 : Integer.parseInt(rate));
        // duration must not be null here. Every "s" is removed and the field itself is rewritten,
        // so "30s" becomes "30" for this call and any later one.
        if (duration.contains("s")) {
            duration = duration.replace("s", "");
        }
        // A value that is still not an integer, such as "12.5", is only logged, and the object's
        // duration is left unset.
        try {
            realmPatientEcgObject.setDuration(Integer.parseInt(duration));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // date is formatted as "yyyy-MM-dd HH:mm:ss", so a null date is passed straight to
        // DateUtils.formatDateWithPattern.
        realmPatientEcgObject.setMeasure_time(DateUtils.formatDateWithPattern(date, "yyyy-MM-dd HH:mm:ss"));
        realmPatientEcgObject.setMeasure_name(name);
        realmPatientEcgObject.setFile_name(fileName);
        realmPatientEcgObject.setFileLocalUrl(fileLocalUrl);
        realmPatientEcgObject.setMemo(remark);
        // Every object built here is flagged local.
        realmPatientEcgObject.setLocal(true);
        return realmPatientEcgObject;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDateLable(String dateLable) {
        this.dateLable = dateLable;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFileLocalUrl(String fileLocalUrl) {
        this.fileLocalUrl = fileLocalUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
