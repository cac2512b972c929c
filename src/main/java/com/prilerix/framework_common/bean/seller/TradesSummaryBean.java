/*
 * Holds a double amount and an int total with plain accessors and no validation; both start at
 * zero.
 */
package com.prilerix.framework_common.bean.seller;

public class TradesSummaryBean {
    private double amount;
    private int  total;


    public double getAmount() {
        return amount;
    }

    public int getTotal() {
        return total;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
