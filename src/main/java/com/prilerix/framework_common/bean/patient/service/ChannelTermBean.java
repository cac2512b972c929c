/*
 * Terms attached to a channel service: name, brief, value, criteria, a daily reuse count, a rate,
 * a coupon type and a huid. Each field has a direct getter and setter.
 */
package com.prilerix.framework_common.bean.patient.service;

public class ChannelTermBean {
    private String name;
    private String brief;
    private String value;

    public String getBrief() {
        return brief;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public String getCriteria() {
        return criteria;
    }

    public int getDaily_reuse() {
        return daily_reuse;
    }

    public String getHuid() {
        return huid;
    }

    public String getName() {
        return name;
    }

    /**
     * rate is a double here, unlike the int rate in ShopProdTermBean, so fractional values are
     * kept.
     */
    public double getRate() {
        return rate;
    }

    public String getValue() {
        return value;
    }

    private String criteria;

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public void setDaily_reuse(int daily_reuse) {
        this.daily_reuse = daily_reuse;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * daily_reuse and rate are primitives, so they read 0 when never set.
     */
    private int daily_reuse;
    private double rate;
    private String coupon_type;
    /**
     * huid and coupon_type stay null until set.
     */
    private String huid;
}
