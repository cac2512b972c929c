/*
 * Plain holder of two strings, msg and work, with one getter and setter each.
 */
package com.prilerix.framework_model.patient.bean;

/**
 *咨询阅读发起后台响应
 */

public class AskReadResp {
    private String  msg;
    private String work;

    public String getMsg() {
        return msg;
    }

    public String getWork() {
        return work;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setWork(String work) {
        this.work = work;
    }
}
