package com.prilerix.framework_common.bean.patient.ice;

/**
 * Body of POST ices/calls/: where the caller is and the number to call back.
 */
public class PostIceCallModel {

    private String latitude;
    private String longitude;
    private String address;
    private String caller_number;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCaller_number(String caller_number) {
        this.caller_number = caller_number;
    }
}
