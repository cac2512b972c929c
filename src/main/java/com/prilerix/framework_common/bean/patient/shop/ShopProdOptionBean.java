package com.prilerix.framework_common.bean.patient.shop;

import java.io.Serializable;

/** The option (colour, size...) a SKU stands for. It is reached when a card is serialized. */
public class ShopProdOptionBean implements Serializable {
    private String huid;
    private String name;
    private String value;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
