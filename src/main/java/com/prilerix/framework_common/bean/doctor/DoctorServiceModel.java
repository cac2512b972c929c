/*
 * Describes one service a doctor offers, with plain getters and setters. It holds the doctor's
 * huid, its own huid, an enabled flag, a numeric limit, a price string, and both an int service
 * and a service_type string.
 */
package com.prilerix.framework_common.bean.doctor;

public class DoctorServiceModel {

    private String doctor_huid;
    /**
     * Defaults to false when the JSON omits it, so a missing key reads as a disabled service.
     */
    private boolean enable;
    private String huid;
    /**
     * An int defaulting to 0 when absent, and it is not checked against anything here.
     */
    private int num_limit;
    /**
     * The price is kept as a String, so it must be converted before any arithmetic or comparison.
     */
    private String price;
    private int service;
    private String service_type;

    public String getDoctor_huid() {
        return doctor_huid;
    }

    public String getHuid() {
        return huid;
    }

    public int getNum_limit() {
        return num_limit;
    }

    public String getPrice() {
        return price;
    }

    public int getService() {
        return service;
    }

    public String getService_type() {
        return service_type;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setDoctor_huid(String doctor_huid) {
        this.doctor_huid = doctor_huid;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setNum_limit(int num_limit) {
        this.num_limit = num_limit;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setService(int service) {
        this.service = service;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }
}
