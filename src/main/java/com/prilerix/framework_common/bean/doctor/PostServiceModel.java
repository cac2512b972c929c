/*
 * Service settings carried as one object: an int capacity, an enable flag, and gain, price and
 * service type held as strings, so any number formatting is left to the caller.
 */
package com.prilerix.framework_common.bean.doctor;

/**
 * 服务价格，服务类型
 */
public class PostServiceModel {

    private int capacity;
    private boolean enable;
    private String gain;
    private String price;
    private String service_type;

    public int getCapacity() {
        return capacity;
    }

    public String getGain() {
        return gain;
    }

    public String getPrice() {
        return price;
    }

    public String getService_type() {
        return service_type;
    }

    /**
     * Boolean getter in is-form, so bean-style tools see this property as enable.
     */
    public boolean isEnable() {
        return enable;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setGain(String gain) {
        this.gain = gain;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }
}
