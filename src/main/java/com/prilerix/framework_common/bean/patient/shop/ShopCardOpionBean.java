package com.prilerix.framework_common.bean.patient.shop;

import java.io.Serializable;

/** An option group of a shop card. */
public class ShopCardOpionBean implements Serializable {
    private String huid;
    private String name;

    public String getHuid() {
        return huid;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
