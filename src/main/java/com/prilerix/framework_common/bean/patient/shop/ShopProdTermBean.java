/*
 * Serializable terms attached to a SKU: brief, coupon type, criteria, a daily reuse count, huid,
 * name, an integer rate and a value string, with plain accessors and no logic.
 */
package com.prilerix.framework_common.bean.patient.shop;

import java.io.Serializable;

public  class ShopProdTermBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps saved terms readable after compatible changes.
     */
    private static final long serialVersionUID = 1L;
    private String brief;
    private String coupon_type;
    private String criteria;
    /**
     * daily_reuse and rate are primitives, so both read 0 when never set.
     */
    private int daily_reuse;
    private String huid;
    private String name;
    /**
     * rate is an int here, whereas ChannelTermBean keeps a double, so a fractional rate cannot be
     * held.
     */
    private int rate;
    /**
     * value is a String, not a number, and must be parsed before any calculation.
     */
    private String value;

    public String getBrief() {
        return this.brief;
    }

    public String getCoupon_type() {
        return this.coupon_type;
    }

    public String getCriteria() {
        return this.criteria;
    }

    public int getDaily_reuse() {
        return this.daily_reuse;
    }

    public String getHuid() {
        return this.huid;
    }

    public String getName() {
        return this.name;
    }

    public int getRate() {
        return this.rate;
    }

    public String getValue() {
        return this.value;
    }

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

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setValue(String value) {
        this.value = value;
    }


}
