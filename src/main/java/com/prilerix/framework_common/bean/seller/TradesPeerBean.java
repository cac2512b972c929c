/*
 * Pairs an amount with a peer user and an int total through plain getters and setters that do no
 * checks.
 */
package com.prilerix.framework_common.bean.seller;

import com.prilerix.framework_common.bean.user.BaseUserBean;

public class TradesPeerBean {
    /**
     * Amount is text here, unlike the double in TradesStatsBean and TradesSummaryBean, so
     * arithmetic on it needs parsing first.
     */
    private String amount;
    private BaseUserBean peer;
    private int total;

    public String getAmount() {
        return amount;
    }

    public BaseUserBean getPeer() {
        return peer;
    }

    public int getTotal() {
        return total;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPeer(BaseUserBean peer) {
        this.peer = peer;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
