/*
 * Models a response carrying a client id, an error code and message, device info and a nested
 * ExtraInfoBean of patient attributes, all kept as strings. setTeleComInfo turns those attributes
 * into an EhPatientDetail: it fills a supplied or new detail and returns it, overwriting a field
 * only where the response has a non-empty value, except the name, which is always written. Because
 * setTeleComInfo reads extraInfo directly, a non-null ExtraInfoBean must be set before it is
 * called.
 */
package com.prilerix.framework_model.patient.bean.telecom;

import android.text.TextUtils;

import com.prilerix.framework_model.patient.bean.EhPatientDetail;

public class TeleResponse {

    private int clientId;
    private int errorCode;
    private String errorMessage;
    private String deviceInfo;
    private ExtraInfoBean extraInfo;

    public int getClientId() {
        return clientId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public ExtraInfoBean getExtraInfo() {
        return extraInfo;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setExtraInfo(ExtraInfoBean extraInfo) {
        this.extraInfo = extraInfo;
    }


    /**
     * Returns the instance it filled, so a caller can pass null and use the returned new object.
     */
    public EhPatientDetail setTeleComInfo(EhPatientDetail patientDetail){
        if (patientDetail == null)
            patientDetail = new EhPatientDetail();
        // The name is copied unconditionally, so a null or empty name overwrites any existing real
        // name; a null extraInfo throws NullPointerException here.
        patientDetail.setReal_name(extraInfo.getName());
        if (!TextUtils.isEmpty(extraInfo.getPhoneNumber()))
            patientDetail.setPhone(extraInfo.getPhoneNumber());
        // Weight and height arrive as decimal text and are rounded to the nearest int, e.g. "70.5"
        // parses to 70.5 and Math.round gives 71, while "170.4" gives 170; non-numeric text makes
        // Double.parseDouble throw NumberFormatException.
        if (!TextUtils.isEmpty(extraInfo.getWeight()))
            patientDetail.setWeight((int) Math.round(Double.parseDouble(extraInfo.getWeight())));
        if (!TextUtils.isEmpty(extraInfo.getHeight()))
            patientDetail.setHeight((int) Math.round(Double.parseDouble(extraInfo.getHeight())));
        if (!TextUtils.isEmpty(extraInfo.getSex()))
            patientDetail.setSex(extraInfo.getSex());
        return patientDetail;
    }
    /**
     * Raw patient attributes as strings; age, created_at and updated_at are carried but not read
     * by setTeleComInfo.
     */
    public static class ExtraInfoBean {

        private String height;
        private String weight;
        private String created_at;
        private String name;
        private String updated_at;
        private String sex;
        private String phoneNumber;
        private String age;

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getName() {
            return name;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getSex() {
            return sex;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getAge() {
            return age;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setAge(String age) {
            this.age = age;
        }
    }
}
