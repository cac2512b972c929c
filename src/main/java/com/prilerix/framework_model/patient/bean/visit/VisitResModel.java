/*
 * Plain holder for a visit response: an action, a numeric code, an huid value, a message, a long
 * timestamp and a visit status, each with a getter and setter and no validation or logic.
 */
package com.prilerix.framework_model.patient.bean.visit;

public class VisitResModel {
    private String action;
    /**
     * Unset code and timestamp stay 0 because they are primitives, while unset strings stay null.
     */
    private int code ;
    private String huid ;
    private String msg ;
    private long timestamp ;
    private String visit_status;


    public String getAction() {
        return action;
    }

    public int getCode() {
        return code;
    }

    public String getHuid() {
        return huid;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getVisit_status() {
        return visit_status;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setVisit_status(String visit_status) {
        this.visit_status = visit_status;
    }
}
