/*
 * Holds eight String fields with one getter and setter each and no other logic, so the IDs, date
 * and cost are never parsed or checked here.
 */
package com.prilerix.framework_model.patient.bean;

public class PatchCommandModel {
    private String hosp_id;
    /**
     * dept_id is a String here but an int in PostVisitsFormModel, so moving a value between the
     * two needs an explicit conversion.
     */
    private String dept_id;
    private String remark;
    private String demand;
    private String content;
    /**
     * Free text: no date format is enforced, and an unset value stays null.
     */
    private String expect_date;
    /**
     * Cost is text too, so it keeps whatever formatting it was given and supports no arithmetic
     * here.
     */
    private String cost;
    private String expert_name;

    public String getHosp_id() {
        return hosp_id;
    }

    public String getDept_id() {
        return dept_id;
    }

    public String getRemark() {
        return remark;
    }

    public String getDemand() {
        return demand;
    }

    public String getContent() {
        return content;
    }

    public String getExpect_date() {
        return expect_date;
    }

    public String getCost() {
        return cost;
    }

    public String getExpert_name() {
        return expert_name;
    }

    public void setHosp_id(String hosp_id) {
        this.hosp_id = hosp_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExpect_date(String expect_date) {
        this.expect_date = expect_date;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setExpert_name(String expert_name) {
        this.expert_name = expert_name;
    }
}
