/*
 * Serializable holder for a checker's huid and name, so it can go where Java serialization is
 * needed; both fields are Strings, which serialize as well.
 */
package com.prilerix.framework_common.bean.ecg;

import java.io.Serializable;

public class CheckerBean implements Serializable {

    private String huid;
    private String name;

    public String getHuid() {
        return huid;
    }

    public String getName() {
        return name;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setName(String name) {
        this.name = name;
    }
}
