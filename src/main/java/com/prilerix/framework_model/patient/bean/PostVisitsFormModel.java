/*
 * Collects a visit request's form values in public fields, each also reachable through a getter
 * and setter except the files map, which only the field exposes. Text values stay Strings, while
 * dept_id and visitor_id are ints that read 0 when unset. The three VISIT_TYPE constants name the
 * values defined for visit_type, but nothing here checks that visit_type holds one of them.
 */
package com.prilerix.framework_model.patient.bean;

import okhttp3.RequestBody;

import java.util.Map;

public class PostVisitsFormModel {

    public String remark;
    public String content;
    /**
     * Maps names to OkHttp request bodies; it has no accessor and starts null, so assign the field
     * directly before reading it.
     */
    public Map<String, RequestBody> files;
    public String expect_date;
    public String cost;
    /**
     * An int here but a String in PatchCommandModel and PostVisitsRespModel.DepartmentBean, so
     * values must be converted when moved between them.
     */
    public int dept_id;
    public String hosp_id;
    public String visit_type;
    public int visitor_id;
    public String expert_id;
    public String demand;
    public String plan_date;
    public String plan_span;
    public String doctor_huid;

    public static final String VISIT_TYPE_OUT = "OUT";
    public static final String VISIT_TYPE_SURGERY = "SURGERY";
    public static final String VISIT_TYPE_IN = "IN";

    /**
     * Explicit no-arg constructor; every field starts at null or 0 and is set afterwards.
     */
    public PostVisitsFormModel() {
    }

    public String getRemark() {
        return remark;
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

    public int getDept_id() {
        return dept_id;
    }

    public String getHosp_id() {
        return hosp_id;
    }

    public String getVisit_type() {
        return visit_type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public void setDept_id(int dept_id) {
        this.dept_id = dept_id;
    }

    public void setHosp_id(String hosp_id) {
        this.hosp_id = hosp_id;
    }

    public void setVisit_type(String visit_type) {
        this.visit_type = visit_type;
    }

    public int getVisitor_id() {
        return visitor_id;
    }

    public void setVisitor_id(int visitor_id) {
        this.visitor_id = visitor_id;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public String getPlan_date() {
        return plan_date;
    }

    public void setPlan_date(String plan_date) {
        this.plan_date = plan_date;
    }

    public String getPlan_span() {
        return plan_span;
    }

    public void setPlan_span(String plan_span) {
        this.plan_span = plan_span;
    }

    public String getDoctor_huid() {
        return doctor_huid;
    }

    public void setDoctor_huid(String doctor_huid) {
        this.doctor_huid = doctor_huid;
    }

    public String getExpert_id() {
        return expert_id;
    }

    public void setExpert_id(String expert_id) {
        this.expert_id = expert_id;
    }

    // history is kept in the content field
    public String getHistory() {
        return content;
    }

    /**
     * Writes the same content field as setContent, so whichever runs last wins: setContent("a")
     * then setHistory("b") leaves getContent() returning "b".
     */
    public void setHistory(String content) {
        this.content = content;
    }
}
