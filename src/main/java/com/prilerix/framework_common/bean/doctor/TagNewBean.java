/*
 * Wraps a single huid string behind a getter and setter.
 */
package com.prilerix.framework_common.bean.doctor;

public class TagNewBean {
    private String huid;


    public String getHuid() {
        return huid;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }
}
