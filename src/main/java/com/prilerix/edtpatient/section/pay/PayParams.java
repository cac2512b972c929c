/*
 * Plain public-field holder of order, coupon and name values; Serializable, so it can travel as an
 * Intent extra.
 */
package com.prilerix.edtpatient.section.pay;

import java.io.Serializable;

/**
 *  用于数据传输
 */
public class PayParams implements Serializable {
    public String orderNo;
    public String orderType;
    public String couponName;
    public boolean isRent;
    public String couponId;
    public String patientName;
    public String productName;
}
