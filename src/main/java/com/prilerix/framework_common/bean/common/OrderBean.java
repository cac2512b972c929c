/*
 * Storable order record whose status arrives as text and is also offered as an OrderStatusEnum.
 * getOrderStatusEnum parses order_status on first use and keeps the result. setOrder_status drops
 * that kept value, so the next call parses the new text.
 */
package com.prilerix.framework_common.bean.common;

import com.prilerix.framework_common.bean.base.BaseDBBean;

import org.litepal.annotation.Column;

/**
 * 订单
 */
public class OrderBean extends BaseDBBean {

    /**
     * Money values such as amount, discount, income and payable stay as strings; this class does
     * no arithmetic on them.
     */
    private String amount;
    private String discount;
    /**
     * Through the LitePal Column annotation, the huid column must be unique and defaults to
     * unknown.
     */
    @Column(defaultValue = "unknown", unique = true)
    private String huid;
    private String income;
    private String order_status;
    private int order_type;
    private String pay_type;
    private String payable;
    private String subject;
    private String title;
    /**
     * txn is a long, unlike the text money fields.
     */
    private long txn;
    private String update_time;
    private String user_huid;

    /**
     * Caches the value parsed from order_status on first use. setOrder_status clears this
     * cache, so after a status change the value is parsed again.
     */
    private OrderStatusEnum mOrderStatusEnum;

    public String getAmount() {
        return amount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getHuid() {
        return huid;
    }

    public String getIncome() {
        return income;
    }

    /**
     * order_status must match a constant name exactly; for example, "PAID" gives
     * OrderStatusEnum.PAID. Other text throws IllegalArgumentException and null throws
     * NullPointerException, and in both cases nothing is cached.
     */
    public OrderStatusEnum getOrderStatusEnum() {
        if (mOrderStatusEnum == null) {
            mOrderStatusEnum = OrderStatusEnum.valueOf(order_status);
        }
        return mOrderStatusEnum;
    }

    public String getOrder_status() {
        return order_status;
    }

    public int getOrder_type() {
        return order_type;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPayable() {
        return payable;
    }

    public String getSubject() {
        return subject;
    }

    public String getTitle() {
        return title;
    }

    public long getTxn() {
        return txn;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUser_huid() {
        return user_huid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    /**
     * Clearing the cached enum here keeps getOrderStatusEnum in step with the new status text.
     */
    public void setOrder_status(String order_status) {
        this.order_status = order_status;
        this.mOrderStatusEnum = null;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setPayable(String payable) {
        this.payable = payable;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxn(long txn) {
        this.txn = txn;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_huid(String user_huid) {
        this.user_huid = user_huid;
    }
}
