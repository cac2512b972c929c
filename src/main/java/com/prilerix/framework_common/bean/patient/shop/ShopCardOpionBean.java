package com.prilerix.framework_common.bean.patient.shop;

import java.io.Serializable;

/** An option group of a shop card (filled from the server's JSON). */
public class ShopCardOpionBean implements Serializable {
    private String huid;
    private String name;
}
