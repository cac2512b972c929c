/*
 * Adds a huid string, with a plain getter and setter, to database beans.
 */
package com.prilerix.framework_common.bean.base;

public class BaseHuidBean extends BaseDBBean {
    private String huid;

    public String getHuid() {
        return huid;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }
}
