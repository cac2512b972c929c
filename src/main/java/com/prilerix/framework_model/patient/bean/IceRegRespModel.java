/*
 * Plain holder of a response with an int code, a message, an account string, a registration status
 * kept as a raw string, and start and end times as unparsed strings. No member validates or
 * converts any value.
 */
package com.prilerix.framework_model.patient.bean;

public class IceRegRespModel {

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int code;
    private String end_time;
    private String ice_account;
    private String msg;
    private String reg_status;
    private String start_time;

    public int getCode() {
        return code;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getIce_account() {
        return ice_account;
    }

    public String getMsg() {
        return msg;
    }

    public String getReg_status() {
        return reg_status;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setIce_account(String ice_account) {
        this.ice_account = ice_account;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReg_status(String reg_status) {
        this.reg_status = reg_status;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
