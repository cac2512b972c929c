/*
 * Holds a single timestap value as a String, with no parsing or checks.
 */
package com.prilerix.framework_common.bean.chat;

public class PostMsgOkBean {
    private String timestap;

    public String getTimestap() {
        return timestap;
    }

    public void setTimestap(String timestap) {
        this.timestap = timestap;
    }
}
