/*
 * Plain data holder for one response record of thirteen fields, among them caller and called
 * numbers, call-in and creation times, a service status, a return code and message, an order
 * number and a nested UserBean. Every field except ret_msg is a String, and the class has only
 * getters and setters with no checks.
 */
package com.prilerix.framework_model.patient.bean;

public class PostIceCallRespModel {

    private String address;
    private String called_number;
    private UserBean user;
    private String caller_number;
    private String name;
    private String create_time;
    private String huid;
    /**
     * ret_code is text, so compare it with equals; == compares references and a numeric comparison
     * needs parsing first.
     */
    private String ret_code;
    private String pmid;
    /**
     * Both times stay unparsed text; nothing here checks their format or order.
     */
    private String callin_time;
    /**
     * Typed Object, so its runtime type depends on how the record was filled; check it before
     * casting.
     */
    private Object ret_msg;
    private String srv_status;
    private String order_no;

    public String getAddress() {
        return address;
    }

    public String getCalled_number() {
        return called_number;
    }

    public UserBean getUser() {
        return user;
    }

    public String getCaller_number() {
        return caller_number;
    }

    public String getName() {
        return name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHuid() {
        return huid;
    }

    public String getRet_code() {
        return ret_code;
    }

    public String getPmid() {
        return pmid;
    }

    public String getCallin_time() {
        return callin_time;
    }

    public Object getRet_msg() {
        return ret_msg;
    }

    public String getSrv_status() {
        return srv_status;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCalled_number(String called_number) {
        this.called_number = called_number;
    }

    /**
     * Stores the given reference without copying it.
     */
    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setCaller_number(String caller_number) {
        this.caller_number = caller_number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setRet_code(String ret_code) {
        this.ret_code = ret_code;
    }

    public void setPmid(String pmid) {
        this.pmid = pmid;
    }

    public void setCallin_time(String callin_time) {
        this.callin_time = callin_time;
    }

    public void setRet_msg(Object ret_msg) {
        this.ret_msg = ret_msg;
    }

    public void setSrv_status(String srv_status) {
        this.srv_status = srv_status;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    /**
     * Same two fields as PostVisitsRespModel.UserBean, but a distinct type, so neither can be
     * assigned to the other.
     */
    public static class UserBean {

        private String huid;
        private String username;

        public String getHuid() {
            return huid;
        }

        public String getUsername() {
            return username;
        }

        public void setHuid(String huid) {
            this.huid = huid;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
