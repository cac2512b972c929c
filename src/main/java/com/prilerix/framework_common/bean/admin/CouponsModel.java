/*
 * Carries one coupon record as plain serializable fields with getters and setters. The coupon kind
 * is read from coupon_type, while symbol remains only as a deprecated field; scope is the value
 * CouponWrapperBean turns into hex to pick display colors and titles. Amounts, values and dates
 * stay strings as received, and no method checks or links the many counters.
 */
package com.prilerix.framework_common.bean.admin;

import java.io.Serializable;

@SuppressWarnings("deprecated")
public class CouponsModel implements Serializable {
    /**
     * Pins the serialized form's version, so objects written by Java serialization stay readable
     * after compatible field changes as long as the number stays 1.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Strings, so money and value fields keep whatever text was received and need parsing before
     * arithmetic.
     */
    private String amount;
    private String brief;
    private int count;
    private String coupon_type;
    private String create_time;
    private String criteria;
    /**
     * An int like the other counters; nothing in this class relates it to days, times or
     * used_times.
     */
    private int daily_reuse;
    private int days;
    /**
     * end_date and expire_date are two separate strings, with no check that either is a valid
     * date.
     */
    private String end_date;
    private String expire_date;
    private String huid;
    private String icon;
    private int issue_count;
    private String name;
    private int quota;
    /**
     * The only double field; it reads 0.0 until set.
     */
    private double rate;
    private int remain_count;
    /**
     * CouponWrapperBean compares this only through its hex text, so a new scope value needs a
     * matching case there or it gets the default look.
     */
    private int scope;
    private String start_date;
    @Deprecated
    private String symbol; //优惠券种类：1-减免,2-折扣 已经废弃，请使用“coupon_type”
    private int times;
    private int used_times;
    private String user_huid;
    private String user_name;
    private String value;
    /**
     * Defaults to false, so a record never given this field reads as not visible.
     */
    private boolean visible;

    public String getAmount() {
        return amount;
    }

    public String getBrief() {
        return brief;
    }

    public int getCount() {
        return count;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCriteria() {
        return criteria;
    }

    public int getDaily_reuse() {
        return daily_reuse;
    }

    public int getDays() {
        return days;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public String getHuid() {
        return huid;
    }

    public String getIcon() {
        return icon;
    }

    public int getIssue_count() {
        return issue_count;
    }

    public String getName() {
        return name;
    }

    public int getQuota() {
        return quota;
    }

    public double getRate() {
        return rate;
    }

    public int getRemain_count() {
        return remain_count;
    }

    public int getScope() {
        return scope;
    }

    public String getStart_date() {
        return start_date;
    }

    /**
     * 废弃说明：此属性在实际翻译时不能使用，请根据{@link CouponsModel#getCoupon_type()}进行不同属性转义；
     */
    @Deprecated
    public String getSymbol() {
        return symbol;
    }

    public int getTimes() {
        return times;
    }

    public int getUsed_times() {
        return used_times;
    }

    public String getUser_huid() {
        return user_huid;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getValue() {
        return value;
    }

    /**
     * The boolean getter uses the is prefix, naming the property visible.
     */
    public boolean isVisible() {
        return visible;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Holds the coupon kind that takes over from symbol; stored as free text with no check against
     * known values.
     */
    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public void setDaily_reuse(int daily_reuse) {
        this.daily_reuse = daily_reuse;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIssue_count(int issue_count) {
        this.issue_count = issue_count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setRemain_count(int remain_count) {
        this.remain_count = remain_count;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    /**
     * Still stores the value with no deprecation mark, so setting symbol works while readers
     * should use coupon_type.
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setUsed_times(int used_times) {
        this.used_times = used_times;
    }

    public void setUser_huid(String user_huid) {
        this.user_huid = user_huid;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
