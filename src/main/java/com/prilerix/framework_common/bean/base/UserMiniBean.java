package com.prilerix.framework_common.bean.base;

import com.prilerix.framework_common.bean.base.BaseDBBean;

/** The smallest user record: huid and name. */
public class UserMiniBean extends BaseDBBean {
    private String huid;
    private String name;

    public String getHuid() {
        return huid;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
