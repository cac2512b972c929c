/*
 * Holds a huid, a numeric code and a message string. The accessors are named errcode and errmsg
 * but read and write the code and msg fields.
 */
package com.prilerix.framework_common.bean.patient;

public class RespErrorModel {

    private String huid;
    private int code;
    private String msg;

    /**
     * Returns 0 until setErrcode has been called, because code is an int.
     */
    public int getErrcode() {
        return code;
    }

    public String getErrmsg() {
        return msg;
    }

    public String getHuid() {
        return huid;
    }

    public void setErrcode(int errcode) {
        this.code = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.msg = errmsg;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }
}
