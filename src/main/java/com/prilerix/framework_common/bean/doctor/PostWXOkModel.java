package com.prilerix.framework_common.bean.doctor;

/** Reply of binding a WeChat account. */
public class PostWXOkModel {
    private String msg;
    private int code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
