package com.prilerix.framework_common.bean.patient.ice;

/** An emergency call request: where the caller is and the number to call back. */
public class PostIceCallModel {
    private String latitude;
    private String longitude;
    private String address;
    private String caller_number;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCaller_number() {
        return caller_number;
    }

    public void setCaller_number(String caller_number) {
        this.caller_number = caller_number;
    }
}
