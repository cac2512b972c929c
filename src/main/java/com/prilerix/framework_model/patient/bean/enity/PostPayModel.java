/*
 * Public mutable fields, all strings except extra, which nests a PostSubModel; no accessors or
 * checks apply to any of them.
 */
package com.prilerix.framework_model.patient.bean.enity;

public class PostPayModel {

    public String ecg_huid;
    public String sku_huid;
    public String doctor_huid;
    public String team_huid;
    public String city_name;
    public String pay_type;
    public String cash;
    public String coupon_huid;
    public String payable;
    public PostSubModel extra;
    public String read_type;
    public String hw_type;
}
