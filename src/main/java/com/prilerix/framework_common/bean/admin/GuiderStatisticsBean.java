/*
 * Holds one set of statistics: an amount kept as a string and three int counters, count, handled
 * and succeed, with no logic relating them.
 */
package com.prilerix.framework_common.bean.admin;

public class GuiderStatisticsBean {
    /**
     * A string, so it needs parsing before any arithmetic; the counters default to 0.
     */
    private String amount;
    private int count;
    private int handled;
    private int succeed;

    public String getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }

    public int getHandled() {
        return handled;
    }

    public int getSucceed() {
        return succeed;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHandled(int handled) {
        this.handled = handled;
    }

    public void setSucceed(int succeed) {
        this.succeed = succeed;
    }
}
