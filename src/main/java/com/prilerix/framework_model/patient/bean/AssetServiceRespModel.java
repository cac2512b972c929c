/*
 * Mutable data holder for a service entry, holding text fields and an int id. default_price is
 * kept as text, not a number, so callers parse it themselves. id is 0 until it is set.
 */
package com.prilerix.framework_model.patient.bean;

public class AssetServiceRespModel {
    private String brief;
    private String default_price;
    private int id;
    private String name;
    private String service_type;

    public String getBrief() {
        return brief;
    }

    public String getDefault_price() {
        return default_price;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getService_type() {
        return service_type;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setDefault_price(String default_price) {
        this.default_price = default_price;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }
}
