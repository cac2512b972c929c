/*
 * Records one consultation flow keyed by a unique huid. It holds the patient details given for the
 * flow, the cost, the status and four time stamps as strings, plus the related OrderBean. JSON
 * mapping or callers fill the fields and the class only holds them. getOrderBean reads the order
 * back from the database rather than from the order field.
 */
package com.prilerix.framework_common.bean.common;

import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.bean.base.BaseDBBean;

import org.litepal.annotation.Column;

public class ChatFlowModel extends BaseDBBean{
    private String subject;
    private String age;
    /**
     * ChatExtBean stores bmi as text, but here it is a double. A new instance reads 0.0 until set,
     * and JSON input for it must be numeric for Gson to map it.
     */
    private double bmi;
    private String medicine;
    private String duration;
    private String treatment;
    private String allergy;
    /**
     * cost, chat_status and the four *_time fields stay raw strings, and no parsing or ordering
     * check happens here.
     */
    private String cost;
    private String gid;
    private String chat_status;
    private String accept_time;
    private String create_time;
    private String end_time;
    private String send_time;
    /**
     * LitePal enforces one row per huid and stores "unkown" when no huid is given.
     */
    @Column(defaultValue = "unkown",unique = true)
    private String huid;
    private OrderBean order;

    public String getAccept_time() {
        return accept_time;
    }

    public String getAge() {
        return age;
    }

    public String getAllergy() {
        return allergy;
    }

    public double getBmi() {
        return bmi;
    }

    public String getChat_status() {
        return chat_status;
    }

    public String getCost() {
        return cost;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDuration() {
        return duration;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getGid() {
        return gid;
    }

    public String getHuid() {
        return huid;
    }

    public String getMedicine() {
        return medicine;
    }

    public OrderBean getOrder() {
        return order;
    }

    /**
     * Looks up the first OrderBean whose "id" equals this model's own getId() as a string; for
     * example, id 12 queries "12". The order field is neither read nor updated.
     */
    public OrderBean getOrderBean(){
        return DbHelper.findFirstByField(OrderBean.class,"id",String.valueOf(getId()));
    }

    public String getSend_time() {
        return send_time;
    }

    public String getSubject() {
        return subject;
    }

    public String getTreatment() {
        return treatment;
    }

    public void setAccept_time(String accept_time) {
        this.accept_time = accept_time;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public void setChat_status(String chat_status) {
        this.chat_status = chat_status;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }
}
