/*
 * Holds an account's point and level as ints, while cash, coin and update_time stay strings with
 * no parsing. Every accessor only reads or writes its field.
 */
package com.prilerix.framework_common.bean.patient;

public class AccountCapitalBean {

    private int point;
    /**
     * Money amounts are kept as text, so any arithmetic or formatting must parse them first.
     */
    private String cash;
    private String coin;
    private int level;
    private String update_time;

    public String getCash() {
        return cash;
    }

    public String getCoin() {
        return coin;
    }

    public int getLevel() {
        return level;
    }

    public int getPoint() {
        return point;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
