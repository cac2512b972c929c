package com.prilerix.framework_common.bean.patient.shop;

/**
 * One shop product (shops/products/{huid}/): the card fields plus its HTML note.
 */
public class ShopCardDetailBean extends ShopCardBean {

    private String note;

    public String getNote() {
        return note;
    }
}
