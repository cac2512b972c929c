package com.prilerix.framework_model.patient.bean;

/**
 * 心电服务model
 */

import com.prilerix.framework_model.patient.report.ReportType;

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

    /**
     * This service in its slot of the reading choices (0 NORMAL, 1 QUICK, 2 URGENT), priced and
     * enabled as the server says; the other slots stay empty.
     */
    public ReportType[] toServices() {
        ReportType[] services = new ReportType[3];
        ReportType type = ReportType.valueOf(read_type);
        type.setPriceText(price + "");
        type.setSelected(enable);
        services[type == ReportType.NORMAL ? 0 : type == ReportType.QUICK ? 1 : 2] = type;
        return services;
    }
}
