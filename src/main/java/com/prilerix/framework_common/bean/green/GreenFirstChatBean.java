/*
 * Collects the details entered after a chat is started: hospital, department, expert, expected
 * date, area and the visitor's identity and contact data. All values are strings stored as given,
 * and the class adds no checks beyond its BaseDBBean base. Fields that are never filled stay null.
 */
package com.prilerix.framework_common.bean.green;

import com.prilerix.framework_common.bean.base.BaseDBBean;

/**
 * 描    述：发起聊天后填的信息
 */
public class GreenFirstChatBean extends BaseDBBean {

    /**
     * txn has only a plain getter and setter, and nothing here derives or checks it.
     */
    private String txn;
    private String area;
    private String dept_name;
    /**
     * expect_date is free text, so any date format the caller chooses is kept as is.
     */
    private String expect_date;
    private String expert_name;
    private String hosp_name;
    /**
     * The visitor's ID number, name, phone and sex are stored unchecked, so validation has to
     * happen before the setters are called.
     */
    private String visitor_id_number;
    private String visitor_name;
    private String visitor_phone;
    private String visitor_sex;

    public String getArea() {
        return area;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getExpect_date() {
        return expect_date;
    }

    public String getExpert_name() {
        return expert_name;
    }

    public String getHosp_name() {
        return hosp_name;
    }

    public String getTxn() {
        return txn;
    }

    public String getVisitor_id_number() {
        return visitor_id_number;
    }

    public String getVisitor_name() {
        return visitor_name;
    }

    public String getVisitor_phone() {
        return visitor_phone;
    }

    public String getVisitor_sex() {
        return visitor_sex;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setExpect_date(String expect_date) {
        this.expect_date = expect_date;
    }

    public void setExpert_name(String expert_name) {
        this.expert_name = expert_name;
    }

    public void setHosp_name(String hosp_name) {
        this.hosp_name = hosp_name;
    }

    public void setTxn(String txn) {
        this.txn = txn;
    }

    public void setVisitor_id_number(String visitor_id_number) {
        this.visitor_id_number = visitor_id_number;
    }

    public void setVisitor_name(String visitor_name) {
        this.visitor_name = visitor_name;
    }

    public void setVisitor_phone(String visitor_phone) {
        this.visitor_phone = visitor_phone;
    }

    public void setVisitor_sex(String visitor_sex) {
        this.visitor_sex = visitor_sex;
    }
}
