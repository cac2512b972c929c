/*
 * Stores the details of a visit order as a database bean: area, department, expert, hospital,
 * expected time, price and visit type.
 */
package com.prilerix.framework_model.patient.bean;

import com.prilerix.framework_common.bean.base.BaseDBBean;

/**
 * Every field is a String, so the price and the expected time are kept exactly as they were given
 * and are never parsed here. Getters and setters only read and write those fields and do no
 * checks, so null goes in and comes back out as is.
 */
public class RealmGreenDaoOrderModel extends BaseDBBean {
    private String area;
    private String depart;
    /**
     * The *_id fields sit beside the matching display names and are set separately, so code that
     * changes one must keep its pair in step.
     */
    private String depart_id;
    private String expect_time;
    private String expert;
    private String expert_id;
    private String hoapital;
    private String hosp_id;
    private String price;
    private String visit_type;
    /**
     * Starts at 1 on each new instance, and no method in this file reads or changes it.
     */
    private int id = 1;

    public RealmGreenDaoOrderModel() {
    }

    public String getArea() {
        return this.area;
    }

    public String getDepart() {
        return this.depart;
    }

    public String getDepart_id() {
        return this.depart_id;
    }

    public String getExpect_time() {
        return this.expect_time;
    }

    public String getExpert() {
        return this.expert;
    }

    public String getExpert_id() {
        return this.expert_id;
    }

    public String getHoapital() {
        return this.hoapital;
    }

    public String getHosp_id() {
        return this.hosp_id;
    }

    public String getPrice() {
        return this.price;
    }

    public String getVisit_type() {
        return this.visit_type;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setDepart(String depart) {
        this.depart = depart;
    }

    public void setDepart_id(String depart_id) {
        this.depart_id = depart_id;
    }

    public void setExpect_time(String expect_time) {
        this.expect_time = expect_time;
    }

    public void setExpert(String expert) {
        this.expert = expert;
    }

    public void setExpert_id(String expert_id) {
        this.expert_id = expert_id;
    }

    public void setHoapital(String hoapital) {
        this.hoapital = hoapital;
    }

    public void setHosp_id(String hosp_id) {
        this.hosp_id = hosp_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setVisit_type(String visit_type) {
        this.visit_type = visit_type;
    }
}
