package com.prilerix.framework_model.patient.bean;

/**
 * 心电服务model
 */

public class EcgServiceModel {

    private boolean enable;
    /**
     * price here is a double, while EcgServiceTransModel keeps an int price.
     */
    private double price;
    private String read_type;

    public double getPrice() {
        return price;
    }

    public String getRead_type() {
        return read_type;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRead_type(String read_type) {
        this.read_type = read_type;
    }
}
