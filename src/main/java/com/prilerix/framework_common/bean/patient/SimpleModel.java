/*
 * Holds one msg string, package-visible and also reachable through getter/setter.
 */
package com.prilerix.framework_common.bean.patient;

public class SimpleModel {

    String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
