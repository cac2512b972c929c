package com.prilerix.framework_common.bean.patient.ice;

/** Reply of the calls that close or update a service record: the server's message. */
public class CloseIceRespModel {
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
