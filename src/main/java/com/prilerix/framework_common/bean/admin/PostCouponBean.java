/*
 * Request body for issuing coupons: a count, an option code, a list of patient strings and a term
 * huid, all stored as given.
 */
package com.prilerix.framework_common.bean.admin;

import java.io.Serializable;
import java.util.List;

public class PostCouponBean implements Serializable {

    /**
     * count : 0
     * option : 0
     * patients : []
     * term_huid : 0
     */

    private int count;
    private int option; //优惠券种类：1-减免,2-折扣
    /**
     * Returned as the stored list itself, not copied; null until set.
     */
    private List<String> patients;
    /**
     * A String, though the sample above shows 0; values are kept as given.
     */
    private String term_huid;

    public int getCount() {
        return count;
    }

    public int getOption() {
        return option;
    }

    public List<String> getPatients() {
        return patients;
    }

    public String getTerm_huid() {
        return term_huid;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOption(int option) {
        this.option = option;
    }

    public void setPatients(List<String> patients) {
        this.patients = patients;
    }

    public void setTerm_huid(String term_huid) {
        this.term_huid = term_huid;
    }
}
