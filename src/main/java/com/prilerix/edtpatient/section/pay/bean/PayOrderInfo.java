/*
 * Serializable bean for one payment order: order number and type, product and patient names,
 * price, coupon name and id, channel and status. Each is a String with a plain getter and setter.
 * No field is checked or defaulted, so each getter returns null until its setter has run.
 */
package com.prilerix.edtpatient.section.pay.bean;

import java.io.Serializable;

public class PayOrderInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized copies readable after compatible changes to the
     * class, such as adding a field.
     */
    private static final long serialVersionUID = 1L;
    private String orderNo;
    private String orderType;
    private String productName;
    private String patientName;
    /**
     * price is kept as a String, not a number; this class does no parsing or format check on it.
     */
    private String price;
    private String couponName;
    private String couponId;
    private String payChannel;
    private String payStatus;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
