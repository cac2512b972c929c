/*
 * Serializable pair of strings, pay_type and amount; the amount is stored as text, so this class
 * does no numeric parsing or rounding.
 */
package com.prilerix.framework_common.bean.doctor;

import java.io.Serializable;

public class PostCashOutBean implements Serializable {
    private String pay_type;
    private String amount;

    public String getAmount() {
        return amount;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }
}
