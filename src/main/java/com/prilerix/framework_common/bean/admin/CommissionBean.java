/*
 * Holds three money figures, a balance and two cash-in totals, as strings exactly as received.
 */
package com.prilerix.framework_common.bean.admin;

public class CommissionBean {
    /**
     * Strings, not numbers, so callers must parse them before any arithmetic; null means never
     * set.
     */
    private String balance;
    private String month_cash_in;
    private String today_cash_in;

    public String getBalance() {
        return balance;
    }

    public String getMonth_cash_in() {
        return month_cash_in;
    }

    public String getToday_cash_in() {
        return today_cash_in;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setMonth_cash_in(String month_cash_in) {
        this.month_cash_in = month_cash_in;
    }

    public void setToday_cash_in(String today_cash_in) {
        this.today_cash_in = today_cash_in;
    }
}
