package com.prilerix.framework_common.bean.patient.shop;

import java.io.Serializable;

/** The option (colour, size...) a SKU stands for. It is reached when a card is serialized. */
public class ShopProdOptionBean implements Serializable {
    private String huid;
    private String name;
    private String value;
}
